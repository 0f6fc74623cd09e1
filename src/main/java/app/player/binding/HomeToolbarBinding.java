/*
 * Holds the home toolbar's views and keeps the notifications button's visibility in step with one
 * observable flag of a drawer state. setDrawerState stores the state, registers local field slot 0
 * on its notificationsVisible flag, marks the binding dirty and asks for a rebind. A later change
 * of that flag comes back through onFieldChange, which marks the binding dirty again.
 * executeBindings then reads the flag and shows or hides the button, so the view follows the flag
 * only once a rebind has run.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.elvatia.R;

import state.DrawerSettingsState;

/**
 * Binding of layout include_home_toolbar (logo, cast button, notifications, avatar). Its variable is
 * the drawer state: the notifications button shows while notificationsVisible is set.
 */
public class HomeToolbarBinding extends ViewDataBinding {

    /**
     * This is the root view itself, cast; building this binding over a root that is not a Toolbar
     * throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MediaRouteButton mediaRouteButton;

    @NonNull
    public final FrameLayout notificationButton;

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView userAvatar;

    @Nullable
    public DrawerSettingsState mDrawerState;

    /**
     * Starts true so that the first executeBindings pass sets the button's visibility even before
     * any state is given.
     */
    private boolean mDirty = true;

    public HomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.toolbar = (Toolbar) root;
        this.logoImage = root.findViewById(R.id.logo_image);
        this.mediaRouteButton = root.findViewById(R.id.media_route_button);
        this.notificationButton = root.findViewById(R.id.notification_button);
        this.badge = root.findViewById(R.id.badge);
        this.userAvatar = root.findViewById(R.id.user_avatar);
    }

    public void setDrawerState(@Nullable DrawerSettingsState drawerState) {
        this.mDrawerState = drawerState;
        // With a null state, slot 0 is unregistered, so changes to a previously set state's flag
        // no longer reach onFieldChange.
        updateRegistration(0, drawerState == null ? null : drawerState.notificationsVisible);
        mDirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only field registered here; returning true makes the library request a
        // rebind for the change.
        boolean changed = localFieldId == 0;
        mDirty |= changed;
        return changed;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        DrawerSettingsState state = mDrawerState;
        // A missing state counts as hidden, so setDrawerState(null) followed by a rebind sets the
        // notifications button to GONE.
        boolean visible = state != null && state.notificationsVisible.get();
        notificationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
