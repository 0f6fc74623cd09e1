/*
 * The state entered to request an ad. On init it asks the AdEventListener behind
 * controller.listenerRef to make an ad call, provided that listener still exists and the
 * controller has ad settings. AD_RECEIVED leads to ShowAdsState and PRE_ROLL_AD_RECEIVED to
 * AdPlaybackState2. MAKE_AD_CALL re-enters this state, and EMPTY_AD or any other event gives null.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import adevents.AdEventListener;
import controllers.PlaybackController;
import app.state.StateFactory;

import java.lang.ref.Reference;

public final class AdReceivedState extends AdPlayerBase {


    @Override
    public AdState nextState(@NonNull AdEvent2 event, @NonNull StateFactory stateFactory) {

        if (event == AdEvent2.AD_RECEIVED) {
            return stateFactory.getState(ShowAdsState.class);
        }

        if (event == AdEvent2.EMPTY_AD) {
            return null;
        }

        if (event == AdEvent2.MAKE_AD_CALL) {
            return stateFactory.getState(AdReceivedState.class);
        }

        if (event == AdEvent2.PRE_ROLL_AD_RECEIVED) {
            return stateFactory.getState(AdPlaybackState2.class);
        }

        return null;
    }

    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);

        if (this.isIncomplete(controller)) {
            return;
        }

        final Reference reference = controller.listenerRef;

        AdEventListener listener = reference != null ?
                (AdEventListener) reference.get() : null;


        // Without a live listener or ad settings, no request is made and the state just waits for
        // an event.
        if (listener != null && controller.adSettings != null) {
            listener.makeAdCall(controller);
        }
    }
}
