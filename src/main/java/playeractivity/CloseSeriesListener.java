/*
 * Hides the episodes panel on a tap. It sets the same episodesLayout as the anime close button, so
 * both buttons close one panel.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the episodes panel (series). */
public final class CloseSeriesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseSeriesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.episodesLayout.setVisibility(View.GONE);
    }
}
