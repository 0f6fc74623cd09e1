// Stand-in for Wortise (com.wortise:android-sdk), which no registry here serves: only the members
// this app uses.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Loads at once: available from then on until shown. Showing tells the listener, on the main thread
 * after showAd returns: shown, impression, completed with the reward, then dismissed. Callbacks go to
 * the listener set when they run, so a caller may set it right after showAd, as the app does.
 */
public class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean available;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        available = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public boolean showAd() {
        if (!available) {
            return false;
        }
        available = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRewardedShown(this);
                listener.onRewardedImpression(this);
                // No reward is set up for the ad unit here: amount 0, no label.
                listener.onRewardedCompleted(this, new Reward(true, 0, null));
                listener.onRewardedDismissed(this);
            }
        });
        return true;
    }

    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
