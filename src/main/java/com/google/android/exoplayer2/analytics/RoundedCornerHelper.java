/*
 * Reads the rounded corner at index 0 from window insets and sets the channel count on a
 * TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    public static RoundedCorner getFirstRoundedCorner(WindowInsets windowInsets) {
        // The framework returns null when the display has no rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
