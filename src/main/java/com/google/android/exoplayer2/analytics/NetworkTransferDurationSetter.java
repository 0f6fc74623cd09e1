/*
 * Sets the network transfer duration in milliseconds on a PlaybackMetrics builder, passing the
 * given value through unchanged.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferDurationSetter {
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }
}
