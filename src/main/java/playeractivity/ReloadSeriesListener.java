/*
 * Reload button for the series episodes panel. A tap calls player.showEpisodes(), the same call
 * the anime and films reload buttons make.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Loads the episodes panel again (series). */
public final class ReloadSeriesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ReloadSeriesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.showEpisodes();
    }
}
