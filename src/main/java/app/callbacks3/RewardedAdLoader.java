/*
 * Stores the result of a rewarded-ad load in the adapter's mRewardedAd: the loaded ad on success
 * and null on failure. After this callback runs, the field holds an ad only if the load succeeded.
 */
package app.callbacks3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final /* synthetic */ HistoryAdapter.HistoryHolder holder;

    public RewardedAdLoader(HistoryAdapter.HistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        HistoryAdapter adapter = holder.adapter;
        // A failure overwrites any earlier ad, so nothing is available to show until another load
        // succeeds.
        adapter.mRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        HistoryAdapter.HistoryHolder current = holder;

        HistoryAdapter adapter = current.adapter;
        adapter.mRewardedAd = rewardedAd;
    }
}
