/*
 * Closes a dialog when its view is clicked. action selects a branch, but every branch, the default
 * included, ends in dismiss, so the value never changes what the user sees.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;

public final class DetailsDialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0, 1 and 2 go to the default branch.
     */
    public final int action;
    public final Dialog dialog;

    public DetailsDialogDismissListener(Dialog dialog, int action) {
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
                int i1 = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 2:
                int i2 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
