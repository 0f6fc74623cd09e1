package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** More options "lock": hides the player controls (a second tap shows them again). */
public final class LockClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public LockClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moreOptionsLayout.setVisibility(View.GONE);
        player.binding.playerView.setUseController(!player.binding.playerView.getUseController());
    }
}
