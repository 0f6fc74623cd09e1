/*
 * Builds window-insets animation bounds from a lower and an upper insets value by handing both
 * straight to the platform constructor.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class d_2 {
    public static WindowInsetsAnimation.Bounds d(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
