/*
 * Closes the dialog it was built with when the bound view is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {


    public final Dialog dialog;
    public final int mode;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Each of the three branches ends by dismissing the dialog, so the mode value does not
        // change the visible result.
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                int defaultFlag = SettingsActivity.defaultFlag;
                dialog.dismiss();
                break;
        }
    }
}
