/*
 * Closes its dialog on click; modes 0, 1 and any other value all reach the same dismiss call.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener2
        implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogCancelListener2(
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // The mode only selects a branch, and every branch dismisses, so any int is accepted.
        switch (mode) {

            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
