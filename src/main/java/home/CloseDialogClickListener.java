/*
 * Click listener that dismisses the dialog it holds; each branch of the type switch ends in the
 * same dismiss call, so a click behaves the same for any type value.
 */
package home;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector from the constructor's second argument; values other than 0 and 1 fall to
     * the default branch.
     */
    public final int type;
    public final Dialog dialog;
    public CloseDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                int requestCode = HomeFragment2.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
