/*
 * Turns on the MediaParser option that overrides in-band caption declarations for the given
 * parser.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

public final class f_2 {
    public static void c(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }
}
