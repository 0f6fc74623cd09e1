/*
 * Static wrappers that read a format's encoder delay and set a render node's ambient shadow color.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class g_2 {
    public static int a(MediaFormat mediaFormat) {
        // Defaults to 0, not -1, so a format without the key reads as having no delay.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static void e(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }
}
