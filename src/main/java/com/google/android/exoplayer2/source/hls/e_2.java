/*
 * Groups two platform calls: one sets exposed caption formats on a MediaParser, the other sets the
 * system bar appearance bits selected by mask 16.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class e_2 {
    public static void a(MediaParser mediaParser, Object value) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", value);
    }

    public static void c(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
