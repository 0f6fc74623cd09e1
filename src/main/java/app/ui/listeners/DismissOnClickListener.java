/*
 * Click listener that dismisses its dialog whatever the mode. Mode 0 dismisses directly, and any
 * other value first reads HomeFragment2.adShowCount into a local before dismissing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import home.HomeFragment2;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog, int mode) {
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
            default:
                int adShowCount = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
        }
    }
}
