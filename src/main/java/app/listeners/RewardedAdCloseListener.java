/*
 * Handles the end of a shown rewarded ad by writing to the episode adapter's rewardedAd field. A
 * failed show only clears the field. A dismissal clears it and at once requests a new ad with the
 * unit id from the app settings, and an inner callback stores that ad or null.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob full-screen callback of the episode list's rewarded ad (RewardedAdClickListener): the shown
 * ad is used up, so the adapter's rewardedAd is cleared; after a dismissal the next one is loaded.
 */
public final class RewardedAdCloseListener extends FullScreenContentCallback {

    public final EpisodeAdapter.ContextHolder holder;

    public RewardedAdCloseListener(EpisodeAdapter.ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The shown ad is not kept after a failed show, and no new load is started on this path.
        holder.adapter.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The adapter is captured as a final local, so the anonymous load callback writes to that
        // same adapter.
        final EpisodeAdapter adapter = holder.adapter;
        adapter.rewardedAd = null;
        // The load runs asynchronously, so between this call and its callback the field stays null
        // from the line above.
        RewardedAd.load(adapter.context, adapter.settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        adapter.rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // On a failed reload the field stays null until another load fills it.
                        adapter.rewardedAd = null;
                    }
                });
    }
}
