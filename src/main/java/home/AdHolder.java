package home;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the home fragment, its activity and the ad URL while the interstitial loads. A loaded ad is
 * shown and the URL opens when it is dismissed (AdDismissCallback); a failed load opens the URL at
 * once.
 */
public final class AdHolder extends InterstitialAdLoadCallback {
    public final HomeFragment2 fragment;
    public final Activity activity;
    public final String url;

    public AdHolder(HomeFragment2 fragment, Activity activity, String url) {
        this.fragment = fragment;
        this.activity = activity;
        this.url = url;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        fragment.openWebPage(url);
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
        interstitialAd.show(activity);
    }
}
