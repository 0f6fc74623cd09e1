/*
 * Turns on the Matroska option that disables cue-based seeking on a MediaParser.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class c_2 {
    public static void c(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }
}
