/*
 * Closes a dialog when a view is clicked. The mode chosen at construction only selects a switch
 * branch; every branch, including the default for any value outside 0 to 3, ends by dismissing the
 * same dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;

import home.HomeFragment2;

/**
 * Dismisses the given dialog on click, whatever the mode.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog d, int mode) {
        this.mode = mode;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        // The dialog must be non-null, because every branch calls dismiss on it.
        Dialog d = this.dialog;
        switch (mode) {
            case 0: {
                d.dismiss();
                break;
            }
            case 1: {
                int flag = AnimeDetailsActivity.DEFAULT_FLAG;
                d.dismiss();
                break;
            }
            case 2: {
                int cvs = HomeFragment2.adShowCount;
                d.dismiss();
                break;
            }
            case 3: {
                d.dismiss();
                break;
            }
            default: {
                d.dismiss();
                break;
            }
        }
    }
}
