/*
 * Groups three framework setters: one clears a render node's effect, and two set the player name
 * and media duration on a playback metrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;

public final class MetricsSettersHelper {
    public static void clearRenderEffect(RenderNode renderNode) {
        // Passing null removes any effect set on the node.
        renderNode.setRenderEffect(null);
    }

    public static PlaybackMetrics.Builder setPlayerNameMedia3(PlaybackMetrics.Builder builder) {
        // Returns the builder so calls can chain; the name is a fixed string.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }
}
