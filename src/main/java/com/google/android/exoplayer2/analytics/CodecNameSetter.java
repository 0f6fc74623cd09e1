package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class CodecNameSetter {
    /**
     * The name is forwarded unchanged; the builder is mutated in place.
     */
    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
