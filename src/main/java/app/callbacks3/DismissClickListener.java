/*
 * Click handler that dismisses its dialog whatever mode it was built with; mode is stored but
 * changes nothing.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode; // every mode dismisses the dialog
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // dismiss, unlike hide, removes the dialog's window.
                this.dialog.dismiss();
        }
    }
}
