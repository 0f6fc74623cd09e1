/*
 * Click listener that closes the dialog it was built with. The mode selects between two branches,
 * but both dismiss, so every click closes the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }

    public DialogDismissClickListener(Dialog dialog, int index) {
        super();
        this.mode = index;
        this.dialog = dialog;
    }
}
