/*
 * Click handler that dismisses the dialog it was built with. type selects among five branches, 0
 * through 3 and a default, and each one ends in dialog.dismiss, so the visible effect is the same
 * for every value.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.vallevo.EpisodeDetailsActivity;
import com.elvatia.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * dialog must be non-null, since no branch checks it before calling dismiss.
     */
    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                int mode = StreamingetailsActivity.mode;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                mode = EpisodeDetailsActivity.mode;
                dialog.dismiss();
                break;
            default:
                int flag = SettingsActivity.defaultFlag;
                dialog.dismiss();
                break;
        }
    }
}
