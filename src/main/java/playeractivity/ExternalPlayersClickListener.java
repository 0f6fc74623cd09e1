/*
 * Opens a chooser of external players from the player screen's bottom sheet. A tap first closes
 * the sheet, then builds a fixed list of three player names and shows them in a titled dialog. The
 * dialog's choice goes to an ExternalPlayerChooserListener, which is given the same list the
 * dialog shows.
 */
package playeractivity;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.callbacks.ExternalPlayerChooserListener;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;

/** Bottom sheet "external players": a list of the external players; the choice opens the item in it. */
public final class ExternalPlayersClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ExternalPlayersClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The sheet may not exist yet; the null check skips the dismiss instead of throwing.
        if (player.bottomSheetDialog != null) {
            player.bottomSheetDialog.dismiss();
        }
        ArrayList<String> players = new ArrayList<>();
        players.add("VLC");
        players.add("MX PLAYER");
        players.add("Web Video Caster");
        // The items follow the list's insertion order, so index 0 is VLC, 1 is MX PLAYER and 2 is
        // Web Video Caster.
        new AlertDialog.Builder(player)
                .setTitle(R.string.player_external)
                .setItems(players.toArray(new CharSequence[0]), new ExternalPlayerChooserListener(player, players))
                .show();
    }
}
