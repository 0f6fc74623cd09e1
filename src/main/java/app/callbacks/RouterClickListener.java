/*
 * Click listener whose type selects what happens to target, which must be the type that branch
 * casts to. Type 0 hides the player overlay and goes back, and type 1 toggles the discover filters
 * panel. Type 2 closes the splash task, and type 3 moves from login to the base screen. Any other
 * type opens the GDPR dialog, which has accept and decline buttons.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;

import app.callbacks3.DialogDismissListener3;
import app.vallevo.DialogDismissListener;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.ViewAnimations;

public final class RouterClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RouterClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int initFlag = EasyPlexMainPlayer.initFlag;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // The overlay is hidden only if it is visible. Going back happens either way.
                if (player.binding.playerOverlay.getVisibility() == View.VISIBLE) {
                    player.binding.playerOverlay.setVisibility(View.GONE);
                }
                player.onBackPressed();
                break;
            }
            case 1: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                // Filter mode 1 toggles the panel: it shows the panel when it is gone and animates
                // it out otherwise. Any other mode just hides the panel.
                if (fragment.appSettings.getSettings().getFilterMode() == 1) {
                    if (fragment.binding.filtersLayout.getVisibility() == View.GONE) {
                        fragment.showFilters();
                    } else {
                        ViewAnimations.hide(fragment.binding.filtersLayout);
                    }
                } else {
                    fragment.binding.filtersLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2:
                ((SplashActivity) target).finishAffinity();
                break;
            case 3: {
                int initFlag = LoginActivity.initFlag;
                LoginActivity activity = (LoginActivity) target;
                // BaseActivity starts and login finishes, so login does not stay on the back
                // stack.
                activity.startActivity(new Intent(activity, BaseActivity.class));
                activity.finish();
                break;
            }
            default: {
                int initFlag = SettingsActivity.initFlag;
                SettingsActivity activity = (SettingsActivity) target;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                CallbackAdapter.copyWindowAttributes(dialog, params);
                // params gets full width and wrapped height. It is applied to the dialog window
                // only after show.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.appSettings.getSettings().getGdprText());
                // Both buttons get a dismiss listener that holds the dialog, built from different
                // classes with kind values 1 and 4.
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DialogDismissListener3(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
        }
    }
}
