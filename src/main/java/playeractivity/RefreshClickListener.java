/*
 * Handles the bottom sheet's refresh entry by closing the sheet and calling the player's retry.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Bottom sheet "refresh": plays the item again from its link. */
public final class RefreshClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public RefreshClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (player.bottomSheetDialog != null) {
            player.bottomSheetDialog.dismiss();
        }
        // onRetry runs even when no sheet was open, because the dismiss above is only guarded and
        // is not a precondition.
        player.onRetry();
    }
}
