package playeractivity;

import android.content.DialogInterface;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.PlaybackLauncher;

/** The bottom action sheet closed: the player goes back to full screen. */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final EasyPlexMainPlayer player;

    public BottomSheetDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        player.bottomSheetDialog = null;
        PlaybackLauncher.hideSystemUi(player, true, 5000);
    }
}
