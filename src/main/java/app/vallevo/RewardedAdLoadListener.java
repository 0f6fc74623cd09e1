/*
 * Stores the result of a rewarded ad load on ValleVoActivity.rewardedAd: the loaded ad on success
 * and null on failure, so the field reflects the latest load attempt.
 */
package app.vallevo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final ValleVoActivity activity;

    public RewardedAdLoadListener(ValleVoActivity valleVoActivity) {
        super();
        this.activity = valleVoActivity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field on failure also drops any ad that was loaded earlier.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {

        this.activity.rewardedAd = rewardedAd;
    }
}
