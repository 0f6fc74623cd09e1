package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.function.Consumer;

import app.settings.AppSettings;

/**
 * The AdMob rewarded ad a list or screen keeps ready for its watch-an-ad unlocks (the click shows it
 * only when one is there): {@link #load()} fetches one into the keeper's field; as the ad's
 * full-screen callback it clears that field once the ad is used up (dismissed or failed to show) and
 * loads the next one after a dismissal.
 */
public class AdmobRewardedSlot extends FullScreenContentCallback {

    public final Context context;
    public final AppSettings settings;
    /** Stores the ad in the keeper's field (null when there is none). */
    public final Consumer<RewardedAd> keep;

    public AdmobRewardedSlot(Context context, AppSettings settings, Consumer<RewardedAd> keep) {
        this.context = context;
        this.settings = settings;
        this.keep = keep;
    }

    /** Loads the next rewarded ad of the settings' AdMob unit. */
    public void load() {
        RewardedAd.load(context, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        keep.accept(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        keep.accept(null);
                    }
                });
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        keep.accept(null);
        load();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        keep.accept(null);
    }
}
