package listeners;

/** A playback error reported to PlayerEventListener.onError. */
public final class PlayerError {
}
