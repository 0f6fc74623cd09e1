/*
 * Steps the player's scale mode from the more-options menu: it hides the menu and moves the
 * controller's scale mode on to the next mode.
 */
package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playerenums.ScaleModeState;

/** More options "resize": the next scale mode (fit, fill, zoom). */
public final class ResizeClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public ResizeClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moreOptionsLayout.setVisibility(View.GONE);
        // The state object is changed in place through setMode rather than replaced, so every
        // holder of this scaleMode reference sees the new mode.
        ScaleModeState scaleMode = player.getController().scaleMode;
        scaleMode.setMode(scaleMode.getMode().next());
    }
}
