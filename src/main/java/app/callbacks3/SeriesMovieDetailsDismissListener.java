/*
 * Dismisses the dialog on click. Every action branch, the default included, ends in dismiss, so
 * the action value does not change the result.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class SeriesMovieDetailsDismissListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 fall to the default branch.
     */
    public final int action;
    public final Dialog dialog;

    public SeriesMovieDetailsDismissListener(Dialog dialog, int action) {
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
                int i1 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            default:
                int i2 = ValleVoActivity.REQUEST_CODE;
                dialog.dismiss();
        }
    }
}
