/*
 * Click handler that dismisses its dialog; type 0, type 1 and every other value all reach
 * dialog.dismiss.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * One listener class serves any dialog, because type does not alter what onClick does.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                int flag = StreamingetailsActivity.mode;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                flag = EpisodeDetailsActivity.mode;
                dialog.dismiss();
                break;
        }
    }
}
