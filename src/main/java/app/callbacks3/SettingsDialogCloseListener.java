/*
 * Dismisses the dialog on click. All five branches of the action switch end in dismiss, so action
 * does not alter the result.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

public final class SettingsDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Values outside 0 to 3 fall to the default branch.
     */
    public final int action;

    public SettingsDialogCloseListener(Dialog dialog, int action) {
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
            case 3:
                dialog.dismiss();
                return;
            default:
                int a1 = SettingsActivity.defaultFlag;
                dialog.dismiss();
        }
    }
}
