// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Loads at once; a banner is shown as soon as it is loaded. Every callback comes on the main thread
 * after the call returns and goes to the listener set by then, as in the real SDK. A rewarded show
 * runs opened, rewarded, closed; an interstitial show runs opened, show succeeded, closed.
 */
public class IronSource {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static LevelPlayInterstitialListener interstitialListener;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        mainHandler.post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo(String placementName) {
        mainHandler.post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) {
                AdInfo adInfo = new AdInfo();
                listener.onAdOpened(adInfo);
                listener.onAdRewarded(new Placement(), adInfo);
                listener.onAdClosed(adInfo);
            }
        });
    }

    /** A banner view of the given size, for the caller to place and load. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.show();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        mainHandler.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial() {
        showInterstitial(null);
    }

    public static void showInterstitial(String placementName) {
        mainHandler.post(() -> {
            LevelPlayInterstitialListener listener = interstitialListener;
            if (listener != null) {
                AdInfo adInfo = new AdInfo();
                listener.onAdOpened(adInfo);
                listener.onAdShowSucceeded(adInfo);
                listener.onAdClosed(adInfo);
            }
        });
    }
}
