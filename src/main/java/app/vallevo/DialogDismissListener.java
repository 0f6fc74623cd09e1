/*
 * Click listener that closes a dialog. Mode 0 and every other mode both dismiss it; the default
 * case also reads a static settings flag first.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog,int mode) {
        this.mode=mode;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;

            default:
                int defaultFlag = SettingsActivity.defaultFlag;
                dialog.dismiss();
                return;
        }
    }
}
