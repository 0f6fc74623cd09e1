/*
 * Reload button for the genres panel. Each tap calls player.showGenres(), and the listener keeps
 * no state of its own.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Loads the genres panel again. */
public final class ReloadGenresListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ReloadGenresListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.showGenres();
    }
}
