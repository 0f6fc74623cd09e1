/*
 * Copies the given language region string onto a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class y0_2 {
    public static void a(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
