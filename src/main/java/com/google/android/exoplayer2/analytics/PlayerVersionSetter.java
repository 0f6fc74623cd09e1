/*
 * Sets a fixed player version string on a PlaybackMetrics builder and returns the builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerVersionSetter {
    public static PlaybackMetrics.Builder setPlayerVersionLib(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.19.1");
    }
}
