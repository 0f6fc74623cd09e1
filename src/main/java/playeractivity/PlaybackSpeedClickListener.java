/*
 * Handles the bottom sheet's playback-speed entry: it closes the sheet, if there is one, and asks
 * the player to show its speed dialog.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Bottom sheet "playback speed": the speed dialog. */
public final class PlaybackSpeedClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public PlaybackSpeedClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the sheet from staying open behind the speed dialog; a null sheet
        // is skipped.
        if (player.bottomSheetDialog != null) {
            player.bottomSheetDialog.dismiss();
        }
        player.showPlaybackSpeed();
    }
}
