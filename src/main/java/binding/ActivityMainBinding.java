/*
 * Binds the main screen's views and one variable, a DrawerSettingsState whose observable
 * bannerEnabled drives the banner area. Setting the helper, or a change in bannerEnabled, sets
 * dirty bits and requests a rebind. executeBindings then clears the bits, re-registers the
 * observable under local id 0, and shows or hides bannerLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import state.DrawerSettingsState;

/**
 * Binding of layout activity_main (the main screen). Its variable helper (DrawerSettingsState)
 * shows the banner area while helper.bannerEnabled is true.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView floatingGiftButton;
    @NonNull
    public final FrameLayout bannerLayout;

    /**
     * Null until setHelper is called; while it is null the banner stays hidden.
     */
    @Nullable
    protected DrawerSettingsState mHelper;

    /** Bits: 1 helper.bannerEnabled, 2 helper, 4 everything. */
    private long mDirtyFlags = 4L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed fields; slot 0 is helper.bannerEnabled, matching
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.navigation = root.findViewById(R.id.navigation);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.floatingGiftButton = root.findViewById(R.id.floatingGiftButton);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        setRootTag(root);
        // Starts with the everything bit set, so the first pass runs executeBindings and sets the
        // banner visibility.
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public void setHelper(@Nullable DrawerSettingsState helper) {
        this.mHelper = helper;
        // Every read and write of mDirtyFlags locks this object, so a bit set while another thread
        // touches the flags is not lost.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public DrawerSettingsState getHelper() {
        return mHelper;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidate replaces any finer bits.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the helper can be set only through setHelper, not by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0 gives bit 1, the bannerEnabled bit; returning true asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the helper is read, so a change arriving during this pass
            // sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        DrawerSettingsState helper = mHelper;
        boolean banner = false;
        if (helper != null) {
            // Re-registers on every pass, so the binding follows the current helper's field and
            // drops any earlier helper's.
            updateRegistration(0, helper.bannerEnabled);
            banner = helper.bannerEnabled.get();
        } else {
            // Null stops listening once the helper is removed.
            updateRegistration(0, null);
        }
        // Example: a helper with bannerEnabled true gives VISIBLE; a null helper, or false, gives
        // GONE.
        bannerLayout.setVisibility(banner ? View.VISIBLE : View.GONE);
    }
}
