package app.callbacks;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.reels.ReelsStatsDialog;

import java.text.SimpleDateFormat;

/**
 * Shared click listener: kind picks the action and target must be the matching type. Kinds 2–3
 * forward the view to the target class's static handler. Any kind above 3 closes the stats dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initFlag = EasyPlexMainPlayer.initFlag;
                ((EasyPlexMainPlayer) target).binding.closablePanel.setVisibility(View.GONE);
                break;
            }
            case 2:
                OtpLoginFragment.p((OtpLoginFragment) target, view);
                break;
            case 3:
                PayPalBillingAgreementsInfoHeader.a((PayPalBillingAgreementsInfoHeader) target, view);
                break;
            default: {
                SimpleDateFormat dateFormat = ReelsStatsDialog.dateFormat;
                ((ReelsStatsDialog) target).dismissDialog();
                break;
            }
        }
    }
}
