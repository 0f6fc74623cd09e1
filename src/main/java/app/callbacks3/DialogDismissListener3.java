/*
 * Closes the dialog it was built with when the bound view is clicked, whatever mode it holds; the
 * mode only picks which switch branch runs, and every branch ends in dismiss().
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int mode;

    /**
     * The mode is stored without a range check: 0 to 3 and any other value all lead to the dialog
     * being dismissed.
     */
    public DialogDismissListener3(Dialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            default: {
                int value = SettingsActivity.settingsCode;
                dialog.dismiss();
                return;
            }
        }
    }
}
