/*
 * Reload button for the films panel. A tap calls player.showEpisodes(), the same call the anime
 * and series reload buttons make.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Loads the films panel again. */
public final class ReloadMoviesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ReloadMoviesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.showEpisodes();
    }
}
