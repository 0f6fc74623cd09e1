/*
 * Handles clicks for several screens in one listener class. The kind fixed at construction picks a
 * branch, and owner is cast to the screen type that branch expects, so a kind paired with the
 * wrong owner throws ClassCastException on click. Kind 0 hides the player overlay, kind 2 leaves
 * profile edit mode and kind 3 observes settings data. Every other value, 1 included, opens a
 * confirmation dialog from a SettingsActivity.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.UserProfiles;
import app.ui.actions.CallbackAdapter;
import binding.ClearMylistBinding;
import ui.browse.DialogClickListener;
import home.HomeFragment2;
import app.misc.MultiTypeHandler;
import app.listeners.DismissDialogClickListener;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(Object obj, int i1) {
        this.kind = i1;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int handlerType = this.kind;
        Object handler = this.owner;
        switch (handlerType) {
            case 0: {
                int i = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) handler;
                // 8 is View.GONE, so the overlay is taken out of layout rather than only made
                // invisible.
                player.playerViewHolder.overlayLayout.setVisibility(8);
                return;
            }
            case 2: {
                UserProfiles user_profiles = (UserProfiles) handler;
                user_profiles.viewModel.editMode.set(Boolean.FALSE);
                return;
            }
            case 3: {
                HomeFragment2 home_fragment2 = (HomeFragment2) handler;
                // Each click registers another observer on settingsData under the view lifecycle
                // owner, and earlier ones stay until that lifecycle is destroyed.
                home_fragment2.settingsViewModel.settingsData.observe(home_fragment2.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(home_fragment2, 1));
                return;
            }
            default: {
                int i3 = SettingsActivity.defaultFlag;
                SettingsActivity action = (SettingsActivity) handler;
                final Dialog dialog = new Dialog(action);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView below.
                dialog.requestWindowFeature(1);
                LayoutInflater layoutInflater = action.getLayoutInflater();
                int i4 = ClearMylistBinding.layoutId;
                ClearMylistBinding binding = (ClearMylistBinding) DataBindingUtil.inflate(layoutInflater, R.layout.clear_mylist, null, false, null);

                dialog.setContentView(binding.getRoot());
                dialog.setCancelable(true);

                WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
                // -2 is WRAP_CONTENT for both sides, so the dialog sizes itself to the inflated
                // clear_mylist layout.
                layoutParams.width = -2;
                layoutParams.height = -2;

                binding.clearButton.setOnClickListener(new DialogClickListener(1, action, dialog));
                binding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));

                dialog.show();
                // The attributes are applied to the window after show(), so the wrap-content sizes
                // set above act on the displayed dialog.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
        }
    }
}
