/*
 * Sets a fixed library player name on a PlaybackMetrics builder and returns the builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerNameLibSetter {
    public static PlaybackMetrics.Builder setPlayerNameLib(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
