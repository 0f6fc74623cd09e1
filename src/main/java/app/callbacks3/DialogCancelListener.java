/*
 * Dismisses the given dialog on click. Each of the four branches of the action switch does the
 * same thing, so action has no effect on behavior.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Values outside 0 to 2 fall to the default branch.
     */
    public final int action;

    public DialogCancelListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
