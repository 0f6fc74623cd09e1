/*
 * Static one-line wrappers over platform calls: read a format's sample rate, create a render node,
 * clear a notification delegate and set system gesture insets on an insets builder.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.app.NotificationManager;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class f_2 {
    public static int a(MediaFormat mediaFormat) {
        // A missing sample-rate key yields -1.
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static RenderNode c() {
        // The string is only the new node's name, used for debugging.
        return new RenderNode("graphicsLayer");
    }

    public static void d(NotificationManager notificationManager) {
        // Passing null removes any delegate set before.
        notificationManager.setNotificationDelegate(null);
    }

    public static void f(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
