/*
 * A static method that takes an invalidation listener and a renderer and does nothing with either.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Renderer;

public final class u_2 {
    public static void a(TrackSelector.InvalidationListener invalidationListener, Renderer renderer) {
    }
}
