/*
 * Passes a list as the exposed caption formats parameter of a MediaParser, so the parser reports
 * those caption formats.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

import java.util.ArrayList;

public final class g_2 {
    public static void c(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }
}
