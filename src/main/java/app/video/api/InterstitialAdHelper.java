package app.video.api;

import android.content.Context;

/**
 * The video-host link resolver: it turns a host's page link into playable links. The resolver
 * key and the user agent are static, so what the application sets at start holds for every
 * helper until a screen replaces it.
 */
public final class InterstitialAdHelper {

    /** The resolver key from the settings (see interactivemedia.v3.internal.a_2.e); null until set. */
    public static String adHandler;

    /** The user agent the resolver's requests carry (AppConstants.CONFIG_KEY by default). */
    public static String configKey;

    public final Context context;

    public InterstitialAdHelper(Context context) {
        this.context = context;
    }
}
