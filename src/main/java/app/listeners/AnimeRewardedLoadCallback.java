/*
 * Writes each load result straight into the activity's rewardedAd field, so the activity holds
 * either the latest loaded ad or null.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded AdMob rewarded ad on the anime screen (none when the load fails). */
public final class AnimeRewardedLoadCallback extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public AnimeRewardedLoadCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A failed load sets null even if an earlier ad was held, so a later read of the field
        // sees no ad.
        activity.rewardedAd = null;
    }
}
