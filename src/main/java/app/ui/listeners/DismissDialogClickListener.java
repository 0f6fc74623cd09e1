/*
 * Click listener that closes its dialog; index 0, index 1 and the default branch all just dismiss,
 * so the index has no visible effect.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                int i = SettingsActivity.defaultFlag;
                dialog.dismiss();
        }
    }

}
