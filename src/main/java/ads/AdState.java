package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.state.StateFactory;
import controllers.PlaybackController;

/**
 * One ad state. onEvent returns the next state and may return null.
 */
public interface AdState {
    @Nullable
    AdState onEvent(@NonNull AdEvent2 event,
                    @NonNull StateFactory stateFactory);

    void init(@NonNull PlaybackController requester);

    /** Enters the state again when the player screen comes back; it re-runs init. */
    default void resume(@NonNull PlaybackController requester) {
        init(requester);
    }
}
