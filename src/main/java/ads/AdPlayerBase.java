/*
 * Base for ad states: init copies the controller's playback holder, playback refs, media link and
 * ad listener into public fields, and onEvent simply forwards to the subclass's nextState. Because
 * AdState.resume re-runs init, these fields are refreshed each time the player screen returns.
 */
package ads;

import androidx.annotation.NonNull;

import app.di.AdListener;
import controllers.PlaybackController;
import app.media.MediaLink;
import playback.PlaybackHolder;
import playback.PlaybackRefs;

public abstract class AdPlayerBase implements AdState {
    public PlaybackRefs adRequester;
    public MediaLink adTracker;
    public AdListener adListener;
    public PlaybackHolder playerState;

    /** The state the event leads to, or null to stay. Each state maps its own events. */
    @androidx.annotation.Nullable
    public abstract AdState nextState(@NonNull AdEvent2 event, @NonNull app.state.StateFactory stateFactory);

    @Override
    public AdState onEvent(@NonNull AdEvent2 event, @NonNull app.state.StateFactory stateFactory) {
        return nextState(event, stateFactory);
    }

    @Override
    public void init(@NonNull PlaybackController requester) {
        playerState = requester.getPlaybackHolder();
        adRequester = requester.playbackRefs;
        adTracker = requester.mediaLink;
        adListener = requester.adListener;
    }

    /**
     * Throws when requester is null but otherwise ignores it; returns true when init has not run
     * or left the holder, refs or media link null, while adListener is not checked.
     */
    public final boolean isIncomplete(PlaybackController requester) {
        if (requester == null) {
            throw new IllegalStateException("FsmPlayer can not be null");
        }

        return playerState == null || adRequester == null || adTracker == null;
    }
}
