/*
 * Requests the pre-roll ad once one is known to exist. On init it calls makeAdCall on the live
 * listener when ad settings are present. Only PRE_ROLL_AD_RECEIVED moves on, to AdPlaybackState2,
 * and every other event gives null.
 */
package app.player.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import adevents.AdEventListener;
import controllers.PlaybackController;
import app.state.StateFactory;

import java.lang.ref.Reference;

public final class PrerollReceivedState extends AdPlayerBase {


    @Override
    @Nullable
    public AdState nextState(@NonNull AdEvent2 adEvent,
            @NonNull StateFactory stateFactory) {

        if (adEvent == AdEvent2.PRE_ROLL_AD_RECEIVED) {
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

        Reference reference = controller.listenerRef;

        AdEventListener listener = reference != null ?
                (AdEventListener) reference.get() : null;


        // A cleared listener reference or missing ad settings leaves the state waiting, with no
        // request made.
        if (listener != null && controller.adSettings != null) {
            listener.makeAdCall(controller);
        }
    }
}
