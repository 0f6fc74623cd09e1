/*
 * Click listener that dismisses the dialog given at construction. The mode selects a branch, but
 * each branch ends by dismissing that same dialog, so every mode closes it on click; modes 2 and
 * above read a static flag from an activity first.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.mode = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog d = this.dialog;
        switch (mode) {
            case 0: {
                d.dismiss();
                return;
            }
            case 1: {
                d.dismiss();
                return;
            }
            case 2: {
                int i = AnimeDetailsActivity.flag;
                d.dismiss();
                return;
            }
            default: {

                int i = ValleVoActivity.flag;
                d.dismiss();
            }
        }
    }
}
