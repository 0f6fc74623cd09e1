/*
 * Plays a live channel at once with no ad steps. init shows the video view, hides the web view if
 * there is one, and starts the main player. MOVIE_FINISH is the only event that leads on, to the
 * NoOp state.
 */
package playbackstates;

import android.view.View;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;
import app.player.ads.NoOpAdState;
import app.state.StateFactory;
import controllers.PlaybackController;

/**
 * A live channel: it plays at once, without ad cues. MOVIE_FINISH ends in NoOpAdState; other
 * events return null.
 */
public class LiveVideoState extends AdPlayerBase {

    @Override
    public AdState nextState(@NonNull AdEvent2 event, @NonNull StateFactory stateFactory) {
        if (event == AdEvent2.MOVIE_FINISH) {
            return stateFactory.getState(NoOpAdState.class);
        }
        // Any other event yields no next state.
        return null;
    }

    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);
        // Stops when isIncomplete reports true, before any view or player is touched.
        if (isIncomplete(controller)) {
            return;
        }
        playerState.playerView.setVisibility(View.VISIBLE);
        if (playerState.webView != null) {
            playerState.webView.setVisibility(View.GONE);
        }
        playerState.mainPlayer.setPlayWhenReady(true);
    }
}
