/*
 * Creates a ContentInfo builder from a clip and a source value. It also holds a method that reads
 * the framework's no-session log id constant. LinkUriSetter can then add a link URI to the
 * builder.
 */
package com.google.android.exoplayer2.analytics;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {
    // Only reads the constant; the value is not used.
    public static void referenceNoneLogSessionId() {
        LogSessionId logSessionId;
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
