/*
 * Asks whether a pre-roll ad exists. On init it passes the controller, cast to PrerollController,
 * to the listener's checkPreroll, provided the listener reference is live and preroll settings
 * exist. HAS_PREROLL_AD then leads to PrerollReceivedState and NO_PREROLL_AD goes straight to
 * ResumeMoviePlaybackState; other events give null.
 */
package app.player.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdEvent2;
import ads.AdPlayerBase;
import ads.AdState;

import adevents.AdEventListener;
import controllers.PlaybackController;
import controllers.PrerollController;
import app.state.StateFactory;

import java.lang.ref.Reference;

public final class PrerollCheckState extends AdPlayerBase {


    @Override
    @Nullable
    public AdState nextState(@NonNull AdEvent2 adEvent,
                     @NonNull StateFactory stateFactory) {
        if (adEvent == AdEvent2.HAS_PREROLL_AD) {
            return stateFactory.getState(PrerollReceivedState.class);
        } else if (adEvent == AdEvent2.NO_PREROLL_AD) {
            return stateFactory.getState(ResumeMoviePlaybackState.class);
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

        // The controller must be a PrerollController, because the cast happens even when no check
        // follows.
        final PrerollController prerollController = (PrerollController) controller;

        if (listener != null && controller.prerollSettings != null) {
            listener.checkPreroll(prerollController);
        }
    }
}
