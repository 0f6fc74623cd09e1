package listeners;

/** A player state change reported to PlayerEventListener.onStateChanged. */
public final class PlayerStateChange {
}
