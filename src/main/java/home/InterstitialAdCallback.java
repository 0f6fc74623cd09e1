/*
 * Load callback for a Google Mobile Ads interstitial that shows the ad on the stored activity as
 * soon as loading finishes. A failed load is ignored, so nothing is shown and nothing here
 * retries.
 */
package home;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public InterstitialAdCallback(FragmentActivity activity) {
        super();
        // Kept so the loaded ad can later be shown over this activity.
        this.activity = activity;
    }
    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.show(this.activity);
    }
}
