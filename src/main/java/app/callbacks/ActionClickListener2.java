/*
 * One click listener serves several screens. The kind given at construction picks the action, and
 * target must be the type that branch casts to, or onClick throws ClassCastException. Kind 0
 * forwards the click to the player's genres spinner, and kinds 1 and 2 pass the view to the
 * target's static handler. Any other kind opens the new-releases list.
 */
package app.callbacks;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initFlag = EasyPlexMainPlayer.initFlag;
                ((EasyPlexMainPlayer) target).binding.genresSpinner.performClick();
                break;
            }
            case 1:
                OtpLoginFragment.q((OtpLoginFragment) target, view);
                break;
            case 2:
                PayPalAddCardBody.a((PayPalAddCardBody) target, view);
                break;
            default: {
                int initFlag = HomeFragment2.initFlag;
                HomeFragment2 fragment = (HomeFragment2) target;
                // The list is keyed by "new" and titled with the localized new-releases string.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                PlaybackLauncher.startListActivity(fragment.requireActivity(), "new", fragment.requireActivity().getString(R.string.new_releases),
                        fragment.settingsManager, fragment.authManager);
                break;
            }
        }
    }
}
