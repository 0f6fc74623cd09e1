/*
 * Click listener for several screens, chosen by kind, where target must be the type each branch
 * casts to. It can click the player's action button, forward to a login fragment's static handler,
 * confirm a reset of the reel statistics, or toggle an expandable download row. It can also close
 * the app's task, or leave payment for the splash screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.elvatia.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.elvatia.ui.payment.Payment;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.reels.ReelsStatsDialog;
import com.elvatia.ui.reels.ResetStatsClickListener;
import com.elvatia.ui.reels.StatsDismissListener;
import com.elvatia.ui.splash.SplashActivity;

import downloads.ExpandableItemHolder;
import home.HomeFragment2;
import net.cachapa.expandablelayout.ExpandableLayout;

public final class ReelsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReelsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initFlag = EasyPlexMainPlayer.initFlag;
                ((EasyPlexMainPlayer) target).binding.actionButton.performClick();
                break;
            }
            case 1:
                OtpLoginFragment.r((OtpLoginFragment) target, view);
                break;
            case 2: {
                ReelsStatsDialog dialog = (ReelsStatsDialog) target;
                // The confirmation is built on the stats dialog's context. The positive button
                // hands that dialog to ResetStatsClickListener, and the negative button uses
                // StatsDismissListener.
                new AlertDialog.Builder(dialog.context)
                        .setTitle("Reiniciar Estad\u00edsticas")
                        .setMessage("\u00bfEst\u00e1s seguro de que quieres reiniciar todas las estad\u00edsticas?\n\nEsto eliminar\u00e1:\n\u2022 Todos los reels marcados como vistos\n\u2022 El historial de visualizaci\u00f3n\n\u2022 Las estad\u00edsticas acumuladas\n\nEsta acci\u00f3n no se puede deshacer.")
                        .setPositiveButton("S\u00ed, Reiniciar", new ResetStatsClickListener(dialog))
                        .setNegativeButton("Cancelar", new StatsDismissListener()).create().show();
                break;
            }
            case 3: {
                ExpandableItemHolder holder = (ExpandableItemHolder) target;
                ExpandableLayout layout = holder.binding.expandableLayout;
                int state = layout.getState();
                // State 2 or 3 collapses the layout, and any other state expands it.
                if (state != 2 && state != 3) {
                    layout.expand();
                } else {
                    layout.collapse();
                }
                ExpansionHeader header = holder.binding.expansionHeader;
                // The header flips its own expanded field rather than reading the layout state
                // above, so the two stay matched only because they are toggled together.
                header.setExpanded(!header.expanded, true);
                break;
            }
            case 4: {
                int initFlag = HomeFragment2.initFlag;
                ((HomeFragment2) target).requireActivity().finishAffinity();
                break;
            }
            default: {
                int initFlag = Payment.initFlag;
                Payment payment = (Payment) target;
                // The splash screen starts and Payment finishes, so going back does not return to
                // payment.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
        }
    }
}
