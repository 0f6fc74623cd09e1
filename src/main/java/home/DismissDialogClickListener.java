/*
 * Click handler that dismisses its dialog; type 0, 1 and any other value all end in the same
 * dismiss call. Branch 0 also reads HomeFragment2.initFlag, which initialises that class's statics
 * first if they are not yet set up.
 */
package home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int initFlag = HomeFragment2.initFlag;
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
