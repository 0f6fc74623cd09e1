// Stand-in for Appodeal (com.appodeal.ads.sdk:core), which no registry here serves: only the
// members this app uses.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;

/**
 * Nothing to fetch: initializing finishes with no errors, and an ad of every type is always cached;
 * a banner view is filled as soon as it is shown. Callbacks hear, on the main thread after the call
 * returns: when set, that an ad is loaded; when an ad is shown, for an interstitial shown then
 * closed, for a rewarded video shown, finished and closed.
 * They go to the callbacks set when they run, so a caller may set them right after show, as the app
 * does.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerView bannerView;

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            onMainThread(() -> callback.onInitializationFinished(new ArrayList<>()));
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        onMainThread(() -> {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        onMainThread(() -> {
            if (rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    /** The one banner view the app places itself; show(activity, BANNER_VIEW) fills it. */
    public static BannerView getBannerView(Context context) {
        if (bannerView == null || bannerView.getContext() != context) {
            bannerView = new BannerView(context);
        }
        return bannerView;
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & BANNER_VIEW) != 0 && bannerView != null) {
            bannerView.show();
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            onMainThread(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    // No reward is set up in a dashboard here: amount 0, no currency.
                    rewardedVideoCallbacks.onRewardedVideoFinished(0, "");
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
            });
        } else if ((adTypes & INTERSTITIAL) != 0) {
            onMainThread(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
        }
        return true;
    }

    // The stand-in holds nothing for an ad type (it has an ad of every type at all times): nothing to free.
    public static void destroy(int adTypes) {
    }

    private static void onMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
