/*
 * Builds a ScrollCaptureTarget from a view, its visible bounds, its position in the window and the
 * callback that performs the capture.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class v0_2 {
    public static ScrollCaptureTarget b(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }
}
