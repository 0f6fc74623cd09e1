/*
 * Dismisses the dialog it was built with when the view is clicked, whichever mode it was given.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener
        implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogCloseListener(
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Cases 0, 1 and default run the same dismiss, so an unknown mode still closes the dialog.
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
