/*
 * Sets insets on a builder for each window-inset type whose bit is set in the given mask.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class l_2 {
    public static void b(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
