/*
 * Entered after an ad click; it waits only for BACK_TO_PLAYER_FROM_VAST_AD, which re-enters
 * AdPlaybackState2, where a stored adPosition lets the ad continue. Its init performs just the
 * base setup.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import controllers.PlaybackController;
import app.state.StateFactory;

public final class VastBackState extends AdPlayerBase {


    @Override
    public AdState nextState(@NonNull AdEvent2 adEvent2, @NonNull StateFactory stateFactory) {

        if (adEvent2 == AdEvent2.BACK_TO_PLAYER_FROM_VAST_AD)
            return stateFactory.getState(AdPlaybackState2.class);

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
