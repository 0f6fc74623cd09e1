/*
 * Static wrappers that read a format's pixel aspect ratio, rotate a render node around Y, turn off
 * force-dark for a view and set tappable element insets on a builder.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.View;
import android.view.WindowInsets;

public final class i_2 {
    public static float a(MediaFormat mediaFormat) {
        // A missing key yields 1.0, meaning pixels as wide as they are tall.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static void c(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void d(View view) {
        // Stops the system from recoloring this view when it applies force-dark.
        view.setForceDarkAllowed(false);
    }

    public static void e(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
