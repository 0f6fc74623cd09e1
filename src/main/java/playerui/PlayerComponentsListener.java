package playerui;

/**
 * The player screen's components listener, which the player's callbacks hold (by weak reference)
 * while the screen is bound.
 */
public interface PlayerComponentsListener {
}
