/*
 * Holds one empty static method, so calling it has no effect.
 */
package com.google.android.exoplayer2.source.mediaparser;

public final class e_2 {
    public static void c() {
    }
}
