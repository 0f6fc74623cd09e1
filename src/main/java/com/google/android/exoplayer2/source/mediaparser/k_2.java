/*
 * Static wrappers that read a format's caption service number, map an inspector property, copy
 * window insets into a builder and rotate a render node around Z.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import com.elvatia.R;

public final class k_2 {
    public static int a(MediaFormat mediaFormat) {
        // A missing key yields -1.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int b(PropertyMapper propertyMapper) {
        // The returned int is the property id that the mapper hands back for reading this value
        // later.
        return propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
    }

    public static WindowInsets.Builder d(WindowInsets windowInsets) {
        // The builder starts as a copy of the given insets, so only the values set later differ.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void f(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }
}
