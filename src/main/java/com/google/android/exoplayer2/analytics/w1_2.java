/*
 * Creates a new, empty PlaybackStateEvent builder for media metrics reporting.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class w1_2 {
    public static PlaybackStateEvent.Builder c() {
        return new PlaybackStateEvent.Builder();
    }
}
