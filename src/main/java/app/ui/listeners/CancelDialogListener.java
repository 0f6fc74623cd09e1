package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Mode 0 (the Wi-Fi-only dialog's action button, the only use): opens the system Wi-Fi settings
 * so the user can connect, then dismisses the dialog.
 */
public final class CancelDialogListener implements View.OnClickListener {

    public final int mode;
    public final Context context;
    public final Dialog dialog;

    public CancelDialogListener(int mode, Context context, Dialog dialog) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
        dialog.dismiss();
    }
}
