/*
 * Hides the related titles panel on a tap by setting relatedLayout to GONE, so it takes no space
 * in the layout.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Closes the related titles panel. */
public final class CloseRelatedListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public CloseRelatedListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.relatedLayout.setVisibility(View.GONE);
    }
}
