/*
 * Reads the sync-stage duration, in nanoseconds, from a FrameMetrics sample. initialize does
 * nothing.
 */
package app.callbacks;

import android.view.FrameMetrics;

public final class FrameMetricsUtils {
    // 5 is FrameMetrics.SYNC_DURATION
    public static long getSyncDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    public static void initialize() {}
}
