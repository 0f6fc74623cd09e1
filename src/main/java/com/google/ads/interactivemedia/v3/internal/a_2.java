package com.google.ads.interactivemedia.v3.internal;

import app.settings.AppSettings;
import app.video.api.InterstitialAdHelper;

/**
 * The app's own helper (not Google IMA): the key the link resolver works with.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The resolver key stored in the settings, for the given resolver. The resolver must not be
     * null (getClass fails fast on it).
     */
    public static String e(AppSettings settings, InterstitialAdHelper resolver) {
        resolver.getClass();
        return settings.getSettings().getResolverKey();
    }
}
