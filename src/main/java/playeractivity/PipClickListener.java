/*
 * Moves the player into picture-in-picture from the more-options menu. The menu is hidden first so
 * it is not shown in the small window.
 */
package playeractivity;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.View;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/** More options "picture in picture": plays on in a small window (Android 8 and later). */
public final class PipClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public final int kind;

    public PipClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moreOptionsLayout.setVisibility(View.GONE);
        // PictureInPictureParams and this enterPictureInPictureMode overload exist from API 26 on;
        // on older devices the tap only closes the menu.
        if (Build.VERSION.SDK_INT >= 26) {
            // The controller's flag is set to true before the mode is requested.
            player.getController().isInPictureInPicture.set(true);
            player.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
    }
}
