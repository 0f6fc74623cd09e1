/*
 * Dismisses its dialog on click, with a separate branch for each of the modes 0, 1 and 2 and a
 * default.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import home.HomeFragment2;

public final class DialogDismissCaseListener
        implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public DialogDismissCaseListener(
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Every branch, including case 2 and the default, ends with dismiss, so any mode value
        // closes the dialog.
        switch (mode) {

            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {

                int adShowCount = HomeFragment2.adShowCount;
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
