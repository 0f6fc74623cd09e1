/*
 * Static wrappers that read a format's subsample offset, create an empty window-insets builder and
 * set a render node's outline.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class j_2 {
    public static long a(MediaFormat mediaFormat) {
        // Long.MAX_VALUE, not -1, marks a missing key, since any smaller long could be a real
        // offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static WindowInsets.Builder c() {
        // The builder starts with no insets set.
        return new WindowInsets.Builder();
    }

    public static void f(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }
}
