/*
 * Keeps the adapter's single rewarded-ad slot current. When a shown ad is dismissed, it clears
 * mRewardedAd and starts loading a replacement through RewardedAdLoader. When showing fails, it
 * only clears the slot.
 */
package app.callbacks3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final /* synthetic */ HistoryAdapter.HistoryHolder holder;

    public RewardedAdDismissCallback(HistoryAdapter.HistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        HistoryAdapter adapter = holder.adapter;
        // Cleared first because a rewarded ad is shown only once; the slot stays null until
        // RewardedAdLoader stores the next ad.
        adapter.mRewardedAd = null;

        // load the next rewarded ad
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = adapter.preference.getSettings().getRewardedAdUnitId();
        RewardedAdLoader rewardedListener = new RewardedAdLoader(holder);

        RewardedAd.load(adapter.mContext, adUnitId, adRequest, rewardedListener);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError containerId) {
        super.onAdFailedToShowFullScreenContent(containerId);
        holder.adapter.mRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
