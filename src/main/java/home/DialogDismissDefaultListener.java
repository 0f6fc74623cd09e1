/*
 * Click listener that dismisses its dialog whatever type code it was built with.
 */
package home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissDefaultListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissDefaultListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Type 0 and every other value take the same dismiss path, so an unknown code still closes
        // the dialog rather than being ignored.
        switch (this.type) {
            case 0:
                int i = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
