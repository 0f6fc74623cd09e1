package analytics;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Added to the player while an ad plays: tells the ad listener when the ad starts, ends or fails.
 */
public class AdAnalyticsListener implements AnalyticsListener {

    /** What the listener reports to. */
    public interface AdPlaybackCallback {
        void onAdStarted();

        void onAdEnded();

        void onAdFailed();
    }

    private final AdPlaybackCallback callback;
    private boolean started;

    public AdAnalyticsListener(AdPlaybackCallback callback) {
        this.callback = callback;
    }

    /** Called when a new ad is loaded into the player. */
    public void reset() {
        started = false;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
        if (state == Player.STATE_READY && !started) {
            started = true;
            callback.onAdStarted();
        } else if (state == Player.STATE_ENDED) {
            callback.onAdEnded();
        }
    }

    @Override
    public void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
        callback.onAdFailed();
    }
}
