package androidx.fragment.app;

import android.os.Bundle;

import app.settings.AppSettings;

/**
 * The app's own outlined helper (not a fragment-library class): puts the user agent into the
 * header bundle handed to an external player, under the key the caller names ("User-Agent" or
 * "Referer"). The agent is either given as text or read from the app settings.
 */
public final class r0_2 {

    private r0_2() {
    }

    public static void d(AppSettings settings, Bundle bundle, String key) {
        bundle.putString(key, settings.getSettings().getUserAgent());
    }

    public static void d(String userAgent, Bundle bundle, String key) {
        bundle.putString(key, userAgent);
    }
}
