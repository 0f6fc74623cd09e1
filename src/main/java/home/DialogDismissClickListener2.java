/*
 * Click listener that dismisses its dialog on every click; both branches of the type switch call
 * dismiss, so the type value does not change the behaviour.
 */
package home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int requestCode = HomeFragment2.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
