package tracking;

/**
 * Hears what the viewer does with the ad on the player view.
 */
public interface AdTrackerListener {

    /** The viewer pressed the skip button of the ad in play. */
    void onAdSkipped();
}
