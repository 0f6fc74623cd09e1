/*
 * Waits for SHOW_ADS, which leads to AdPlaybackState2, and returns null for anything else. On init
 * it checks the main player, and if that player exists but is idle, it sends ERROR to the
 * controller instead of waiting.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import controllers.PlaybackController;
import app.state.StateFactory;

public final class ShowAdsState extends AdPlayerBase {


    @Override
    public AdState nextState(@NonNull AdEvent2 event, @NonNull StateFactory stateFactory) {
        if (event == AdEvent2.SHOW_ADS) {
            return stateFactory.getState(AdPlaybackState2.class);
        }
        return null;
    }

    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);

        if (isIncomplete(controller)) {
            return;
        }

        final Player player = playerState.mainPlayer;

        // A missing main player is not treated as an error.
        if (player != null) {

            int state = player.getPlaybackState();

            // an idle player means the content could not be loaded
            if (state == Player.STATE_IDLE) {
                controller.sendEvent(AdEvent2.ERROR);
            }
        }
    }
}
