/*
 * Closes the films panel on a tap through the player's hideMoviesLayout, rather than setting a
 * view's visibility here.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the films panel. */
public final class CloseMoviesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseMoviesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.hideMoviesLayout();
    }
}
