package adcues;

import controllers.PlaybackController;

/**
 * The mid-roll cues of the item in play: when to request an ad (adCallTimes) and when to show it
 * (adTimes), in milliseconds. The player screen checks them on every progress tick and raises
 * MAKE_AD_CALL / SHOW_ADS on the controller once per crossing.
 */
public class AdCueTracker {

    public PlaybackController playbackController;

    public long[] adCallTimes = new long[0];

    public long[] adTimes = new long[0];

    /** Armed: the next crossing of an ad call time raises MAKE_AD_CALL. */
    public boolean canMakeAdCall = true;

    /** Armed: the next crossing of an ad time raises SHOW_ADS. */
    public boolean canShowAds = true;

    /** The last position checked. */
    private long position;

    public AdCueTracker(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    /** Sets the cues; both lists are in ascending order. */
    public void setCues(long[] callTimes, long[] showTimes) {
        adCallTimes = callTimes;
        adTimes = showTimes;
        canMakeAdCall = true;
        canShowAds = true;
    }

    /** True when position has passed one of the times. */
    public boolean hasReached(long[] times, long position) {
        this.position = position;
        for (long time : times) {
            if (time <= position) {
                return true;
            }
        }
        return false;
    }

    /** Index in adTimes of the first ad not yet reached at the last position checked; -1 if none. */
    public int getNextAdIndex() {
        for (int i = 0; i < adTimes.length; i++) {
            if (adTimes[i] > position) {
                return i;
            }
        }
        return -1;
    }
}
