/*
 * Closes the dialog it was given on click. Modes 0, 1 and 2, and any other value, all end in a
 * dismiss, so the mode only picks a branch.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.vallevo.ValleVoActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;


    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                // Reading this static field runs ValleVoActivity's class initialization if it has
                // not run yet.
                int counter = ValleVoActivity.counter;
                this.dialog.dismiss();
        }
    }
}
