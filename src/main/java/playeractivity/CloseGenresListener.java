/*
 * Hides the genres panel on a tap by setting its layout to GONE, so it also takes no space in the
 * screen's layout.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the genres panel. */
public final class CloseGenresListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseGenresListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.genresLayout.setVisibility(View.GONE);
    }
}
