/*
 * A terminal state, reached after MOVIE_FINISH: it answers every event with null, and its init
 * does only the base setup, so no ad flow follows.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import controllers.PlaybackController;
import app.state.StateFactory;

public final class NoOpAdState extends AdPlayerBase {


    @Override
    public AdState nextState(@NonNull AdEvent2 adEvent,
                     @NonNull StateFactory stateFactory) {
        return null;
    }

    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);

        if (isIncomplete(controller)) {
            return;
        }
    }
}
