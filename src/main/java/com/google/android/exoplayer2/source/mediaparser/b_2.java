/*
 * Static wrappers that read a media format's height and record a coordinator layout's styled
 * attribute data for view inspection.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elvatia.R;

public final class b_2 {
    public static int b(MediaFormat mediaFormat) {
        // A missing height key yields -1 rather than an exception.
        return mediaFormat.getInteger("height", -1);
    }

    public static void d(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The coordinator layout style attribute is passed as the default style, and 0 means no
        // default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
