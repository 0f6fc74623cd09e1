/*
 * Click listener that closes the dialog it was given when the view is clicked. The type value
 * picks a switch branch, but each branch ends in the same dismiss call on that dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DismissDialogListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                dialog.dismiss();
                break;
            case 0:
                int SUCCESS = EasyPlexMainPlayer.NO_REQUEST_CODE;
                dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }


    }
}
