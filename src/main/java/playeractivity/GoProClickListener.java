/*
 * Handles the premium button on a dialog: it closes that dialog, then opens the premium dialog
 * over the player screen.
 */
package playeractivity;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import utils.DialogHelper;

/** "Go premium" on the watch-to-unlock dialog: closes it and shows the premium dialog. */
public final class GoProClickListener implements View.OnClickListener {

    public final int kind;

    public final EasyPlexMainPlayer player;

    public final Dialog dialog;

    public GoProClickListener(int kind, EasyPlexMainPlayer player, Dialog dialog) {
        this.kind = kind;
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The dialog is dismissed in any case, but the premium dialog is shown only while the
        // activity is not finishing, so no dialog is attached to a closing window.
        if (!player.isFinishing()) {
            DialogHelper.showPremiumDialog(player);
        }
    }
}
