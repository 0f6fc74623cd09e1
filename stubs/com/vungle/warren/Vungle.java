// Stand-in for Vungle (com.vungle:publisher-sdk-android 6.x), which no registry here serves: only the
// members this app uses.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Initialises and loads at once. Playing tells the callback, on the main thread after playAd
 * returns, what the real SDK does for a fully watched ad: start, viewed, rewarded, then both forms of
 * end.
 */
public class Vungle {
    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStart(placementId);
            listener.onAdViewed(placementId);
            listener.onAdRewarded(placementId);
            listener.onAdEnd(placementId, true, false);
            listener.onAdEnd(placementId);
        });
    }
}
