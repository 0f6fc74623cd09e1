/*
 * Keeps the overlay's title and skip-recap button in step with a PlayerController. setController
 * stores the controller, marks it dirty and requests a rebind. executeBindings then reads it,
 * subscribes to its skip-recap flag, and writes the title and the button's visibility. Later
 * changes to that flag arrive in onFieldChange, which marks the binding dirty again, so the button
 * follows the flag without further calls. mDirtyFlags is shared by these paths and is only touched
 * under the instance lock.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

import playercontroller.PlayerController;

/**
 * Binding of layout player_overlay. Its variable controller (PlayerController) gives the title
 * shown and, through isSkipRecapVisible, whether the skip-recap button shows.
 */
public class PlayerOverlayBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView overlayTitle;
    @NonNull
    public final Button skipRecap;
    /** The player's controls: subtitles, the bottom actions, episodes, related, more options, autoplay. */
    @NonNull
    public final Button controlSubtitles, controlBottomActions, controlEpisodes, controlRelated, controlMoreOptions;
    @NonNull
    public final CheckBox controlAutoplay;

    @Nullable
    protected PlayerController mController;

    /** Bits: 1 controller.isSkipRecapVisible, 2 controller, 4 everything. */
    private long mDirtyFlags = 4L;

    public PlayerOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot is reserved here, and executeBindings uses slot 0 for the skip-recap
        // flag.
        super(bindingComponent, root, 1);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.overlayTitle = root.findViewById(R.id.overlay_title);
        this.skipRecap = root.findViewById(R.id.skip_recap);
        this.controlSubtitles = root.findViewById(R.id.control_subtitles);
        this.controlBottomActions = root.findViewById(R.id.control_bottom_actions);
        this.controlEpisodes = root.findViewById(R.id.control_episodes);
        this.controlRelated = root.findViewById(R.id.control_related);
        this.controlMoreOptions = root.findViewById(R.id.control_more_options);
        this.controlAutoplay = root.findViewById(R.id.control_autoplay);
        setRootTag(root);
        // Starting with a full rebind makes the first pass show the no-controller state: a null
        // title and a hidden skip-recap button.
        invalidateAll();
    }

    @NonNull
    public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.player_overlay, root, attachToRoot);
    }

    /**
     * The field is written before the flag is set, so the rebind that follows reads the new
     * controller.
     */
    public void setController(@Nullable PlayerController controller) {
        this.mController = controller;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Nullable
    public PlayerController getController() {
        return mController;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every id is refused, so the controller can only be supplied through setController.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 maps to bit 1, the skip-recap flag. Returning true asks the framework to
            // schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before reading, so a change that arrives during this pass sets
            // them again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PlayerController controller = mController;
        boolean skipRecapVisible = false;
        String title = null;
        if (controller != null) {
            // Registering slot 0 on the current flag replaces any earlier registration, so the
            // flag of a replaced controller stops triggering rebinds.
            updateRegistration(0, controller.isSkipRecapVisible);
            skipRecapVisible = controller.isSkipRecapVisible.get();
            title = controller.mediaTitle();
        } else {
            // Without a controller the slot is cleared, the title is set to null, and the button
            // is hidden with GONE, so it takes up no space.
            updateRegistration(0, null);
        }
        overlayTitle.setText(title);
        skipRecap.setVisibility(skipRecapVisible ? View.VISIBLE : View.GONE);
    }
}
