/*
 * Sets the track change reason on a TrackChangeEvent builder. It also holds an empty static
 * method.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonSetter {
    // Intentionally empty.
    public static void doNothing() {
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int trackChangeReason) {
        builder.setTrackChangeReason(trackChangeReason);
    }
}
