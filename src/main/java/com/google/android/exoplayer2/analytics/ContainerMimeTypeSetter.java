package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class ContainerMimeTypeSetter {
    /**
     * The MIME string is forwarded as is; null or empty values are not filtered.
     */
    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }
}
