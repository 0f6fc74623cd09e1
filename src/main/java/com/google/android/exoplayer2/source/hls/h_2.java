/*
 * Tells a MediaParser reading transport streams to ignore the splice info stream.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;

public final class h_2 {
    public static void b(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }
}
