package playeractivity;

import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** Bottom sheet "audio": the audio and subtitle track dialog. */
public final class AudioClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public AudioClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (player.bottomSheetDialog != null) {
            player.bottomSheetDialog.dismiss();
        }
        player.showTrackSelection();
    }
}
