/*
 * Default bodies for ExoTrackSelection hooks, each taking the selection as an argument and doing
 * nothing with it. Only a and e return values, both fixed: Long.MIN_VALUE and false.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.chunk.Chunk;

import java.util.List;

public final class t_2 {
    public static long a(ExoTrackSelection selection) {
        // The selection is not read; every call gives the same value.
        return Long.MIN_VALUE;
    }

    public static void b(ExoTrackSelection selection) {
    }

    public static void c(ExoTrackSelection selection, boolean playWhenReady) {
    }

    public static void d(ExoTrackSelection selection) {
    }

    /**
     * Every input yields false; none of the arguments is read.
     */
    public static boolean e(ExoTrackSelection selection, long playbackPositionUs, Chunk loadingChunk, List queue) {
        return false;
    }
}
