package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * Dismisses its dialog on click for any mode. Modes 0 to 2 and the default all end in dismiss();
 * the default branch reads ValleVoActivity.defaultFlag first.
 */
public final class DetailsDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DetailsDialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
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
                int defaultFlag = ValleVoActivity.defaultFlag;
                dialog.dismiss();
                return;
        }
    }
}
