/*
 * Lets a window lay out behind the system bars by telling it not to fit its decor to system
 * windows.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.view.Window;

public final class p_2 {
    public static void a(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
