/*
 * Click listener that closes its dialog. Indices 0 to 3 and the default branch each dismiss, so
 * every index produces the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;

public final class MovieDismissClickListener implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;

    /**
     * The index only selects a branch; a null dialog fails only when clicked.
     */
    public MovieDismissClickListener(Dialog dialog, int index) {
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
            case 2:
                dialog.dismiss();
                return;
            case 3:
                int i = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

}
