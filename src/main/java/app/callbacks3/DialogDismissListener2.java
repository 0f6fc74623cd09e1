/*
 * Closes the held dialog when the view is clicked; the mode value selects a branch, but each
 * branch dismisses.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2
        implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener2(
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Modes 0, 1 and any other int all lead to dismiss, so callers can pass any mode.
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
