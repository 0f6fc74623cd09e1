/*
 * Handles the bottom sheet's servers entry: it closes the sheet if present and calls
 * player.loadMediaDetails() for the item playing.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Bottom sheet "servers": opens the details panel of the item playing. */
public final class ServersClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ServersClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (player.bottomSheetDialog != null) {
            player.bottomSheetDialog.dismiss();
        }
        player.loadMediaDetails();
    }
}
