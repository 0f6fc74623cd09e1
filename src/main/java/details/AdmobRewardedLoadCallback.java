/*
 * Forwards the result of loading an AdMob rewarded ad to the film details screen: the ad itself on
 * success, null on failure.
 */
package details;

import androidx.annotation.NonNull;

import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded AdMob rewarded ad on the film details screen (cleared when loading fails). */
public final class AdmobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public AdmobRewardedLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        activity.setRewardedAd(ad);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // The error is not examined, so every failure reaches the screen as a null ad.
        activity.setRewardedAd(null);
    }
}
