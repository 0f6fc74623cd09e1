/*
 * Clears the adapter's stored interstitial ad when a full-screen ad is dismissed or fails to show,
 * so the adapter no longer holds it. Only dismissal continues the holder's flow through
 * continueAfterAd; a show failure just drops the ad.
 */
package app.episode;

import app.episode.CategoryAdapter.SeasonHolderInner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final SeasonHolderInner holder;

    public InterstitialAdCallback(SeasonHolderInner holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.adapter.interstitialAd = null;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.interstitialAd = null;
        holder.continueAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
