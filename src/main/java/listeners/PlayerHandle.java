package listeners;

/** The player that raised a PlayerEventListener callback. */
public interface PlayerHandle {
}
