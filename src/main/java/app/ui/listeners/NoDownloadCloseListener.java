package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/** The close button of the "no download" dialog (mode 0, the only one used): dismisses it. */
public final class NoDownloadCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public NoDownloadCloseListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
