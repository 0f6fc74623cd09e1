/*
 * Creates a new, empty PlaybackErrorEvent builder for media metrics reporting.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackErrorEvent;

public final class y1_2 {
    public static PlaybackErrorEvent.Builder c() {
        return new PlaybackErrorEvent.Builder();
    }
}
