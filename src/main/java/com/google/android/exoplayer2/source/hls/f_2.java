/*
 * Groups two platform calls: one clears the system bar appearance bits under mask 16, the other
 * sets the in-band caption override flag on a MediaParser.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class f_2 {
    public static void c(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void a(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }
}
