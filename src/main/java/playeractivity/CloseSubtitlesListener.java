/*
 * Closes the subtitles panel on a tap by calling the player's hideSubtitles, so the hiding steps
 * are in that method.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the subtitles panel. */
public final class CloseSubtitlesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseSubtitlesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.hideSubtitles();
    }
}
