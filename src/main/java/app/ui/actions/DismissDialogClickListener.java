/*
 * Dismisses the dialog it was built with when clicked. Every mode, including any value outside 0
 * to 5, ends in the same dismiss call, so the mode does not change the outcome.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.splash.SplashActivity;

import home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, because every click dereferences it without a check.
     */
    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = SplashActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 2: {
                this.dialog.dismiss();
                break;
            }
            case 3: {
                this.dialog.dismiss();
                break;
            }
            case 4: {
                int i2 = HomeFragment2.adShowCount;
                this.dialog.dismiss();
                break;
            }
            case 5: {
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
