/*
 * Static wrappers that read a format's encoder padding, move a render node along X and set
 * mandatory system gesture insets on an insets builder.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class h_2 {
    public static int a(MediaFormat mediaFormat) {
        // As with the delay key, a missing padding value reads as 0.
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static void c(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    /**
     * Only the builder is changed; the caller still has to build the insets.
     */
    public static void d(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
