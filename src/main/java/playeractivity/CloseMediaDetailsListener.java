/*
 * Closes the details panel on a tap by calling the player's hideMediaDetails, so the steps for
 * hiding the panel are in that method.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the details panel. */
public final class CloseMediaDetailsListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseMediaDetailsListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.hideMediaDetails();
    }
}
