/*
 * Binds the splash layout, whose only computed property is the visibility of the action button, to
 * a DrawerSettingsState. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind; onFieldChange does the same when either observed field of the state changes.
 * executeBindings then clears the flags, re-registers listeners on the state's two fields and
 * hides the button when either field is true. Callers must set the state through setViewModel,
 * because setVariable accepts no id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

import state.DrawerSettingsState;

/**
 * Binding of layout activity_splash. Its variable viewModel (DrawerSettingsState) drives the
 * retry button: shown while neither the status check nor the state read again on retry is true.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The bound state; null means both fields are read as false and the button is shown.
     */
    @Nullable
    protected DrawerSettingsState mViewModel;

    /** Bits: 1 viewModel.status, 2 viewModel.stateField, 4 viewModel, 8 everything. */
    private long mDirtyFlags = 8L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots 0 and 1, used by executeBindings for status and
        // stateField.
        super(bindingComponent, root, 2);
        this.actionButton = root.findViewById(R.id.action_button);
        this.backgroundImage = root.findViewById(R.id.background_image);
        this.contentLayout = root.findViewById(R.id.content_layout);
        setRootTag(root);
        // Marks everything dirty right away, so the first rebind evaluates the button visibility
        // even before a view model is set.
        invalidateAll();
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
    }

    public void setViewModel(@Nullable DrawerSettingsState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 records that the view model itself changed; the assignment above happens first
            // so the rebind reads the new value.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Nullable
    public DrawerSettingsState getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with the everything bit, discarding finer ones, since a full pass
            // recomputes them all anyway.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the initial 8, so a pending check before the
            // first pass reports work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic variable setting never reaches mViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 sets bit 1 and slot 1 sets bit 2, matching the bit list above.
            mDirtyFlags |= 1L << localFieldId;
        }
        // True tells the base class to schedule a rebind for any change in either slot.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change arriving during this pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        DrawerSettingsState viewModel = mViewModel;
        boolean status = false;
        boolean state = false;
        if (viewModel != null) {
            // Registering each pass moves the listeners onto the current view model's fields and
            // off a previous one's.
            updateRegistration(0, viewModel.status);
            updateRegistration(1, viewModel.stateField);
            status = viewModel.status.get();
            state = viewModel.stateField.get();
        } else {
            // Null registrations drop any listeners left from an earlier view model.
            updateRegistration(0, null);
            updateRegistration(1, null);
        }
        // Example: status false and state false keeps the button VISIBLE; status true, state false
        // gives GONE.
        actionButton.setVisibility(status || state ? View.GONE : View.VISIBLE);
    }
}
