/*
 * Click listener that closes its dialog. Index 0, index 1 and any other index each end in dismiss,
 * so the stored index never alters what a click does.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.settings.SettingsActivity;

public final class AnimeSettingsDismissClickListener implements View.OnClickListener {

    public final int index;
    public final Dialog dialog;

    /**
     * A null dialog is accepted here and only fails on the first click.
     */
    public AnimeSettingsDismissClickListener(Dialog dialog, int index) {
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
            default:
                int i2 = SettingsActivity.defaultFlag;
                dialog.dismiss();
        }
    }
}
