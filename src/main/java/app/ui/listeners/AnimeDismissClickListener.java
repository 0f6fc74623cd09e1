/*
 * Click listener that closes the dialog it was built with. The index picks a switch branch, but
 * every branch, default included, only dismisses, so any index gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AnimeDismissClickListener implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;

    /**
     * The index is stored but never changes the outcome; a null dialog fails only when clicked.
     */
    public AnimeDismissClickListener(Dialog dialog, int index) {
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
                int i = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

}
