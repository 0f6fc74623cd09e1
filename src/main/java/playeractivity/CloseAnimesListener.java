/*
 * Hides the episodes panel on a tap. It sets the same episodesLayout as the series close button,
 * so either button closes that panel.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the episodes panel (anime). */
public final class CloseAnimesListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseAnimesListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.episodesLayout.setVisibility(View.GONE);
    }
}
