/*
 * Closes the dialog it was built with when the bound view is clicked. One class serves several
 * buttons, and the type code given at construction picks the branch.
 */
package home;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Codes 0 and 1 and any other value all end in the same dismiss call. An unexpected code
        // falls into the default branch and still closes the dialog instead of failing.
        switch (this.type) {
            case 0:
                int i = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
            case 1:
                int i2 = HomeFragment2.adShowCount;
                dialog.dismiss();
                return;
            default:
                int i3 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
        }
    }
}
