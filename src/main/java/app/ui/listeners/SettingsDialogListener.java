/*
 * Click listener that dismisses its dialog in every mode. Mode 0 dismisses directly, mode 1 first
 * reads HomeFragment2.adShowCount, and any other value first reads SettingsActivity.defaultFlag
 * before dismissing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

import home.HomeFragment2;

public final class SettingsDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public SettingsDialogListener(Dialog dialog, int mode) {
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
                int adShowCount = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
            default:
                int defaultFlag = SettingsActivity.defaultFlag;
                dialog.dismiss();
                return;
        }
    }
}
