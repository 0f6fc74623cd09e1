/*
 * Sets the track state of a track change event builder to 0.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class z0_2 {
    public static void a(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
