package playback;

import java.lang.ref.Reference;

import analytics.AdAnalyticsListener;
import tracking.AdTrackerListener;

/**
 * The listeners an ad in play reports to: the view's tracker listener (skip) and the player's
 * analytics listener (progress and end). Weak references; null means none.
 */
public class PlaybackRefs {

    public Reference<AdTrackerListener> trackerListenerRef;

    public Reference<AdAnalyticsListener> analyticsListenerRef;
}
