/*
 * Drives one Facebook interstitial from load to close. The ad is shown as soon as it loads. When
 * the user dismisses it, the episode either starts at the stored position through the holder or is
 * opened through StreamDialogHelper.openEpisode, as resumeAfterAd decides. onError is empty, so a
 * failed load leads to neither path.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.Episode;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final boolean resumeAfterAd;
    public final Episode episode;
    public final int position;
    public final InterstitialAd ad;
    public final StreamDialogHelper.ContextHolder holder;


    public InterstitialAdCallback(StreamDialogHelper.ContextHolder holder, InterstitialAd ad, boolean resumeAfterAd, Episode episode, int position) {
        this.holder = holder;
        this.ad = ad;
        this.resumeAfterAd = resumeAfterAd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // This shows the ad given to the constructor, not the Ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        if (this.resumeAfterAd) {

            this.holder.startEpisode(this.episode, this.position);

            return;
        }

        StreamDialogHelper.openEpisode(this.holder.dialogHelper, this.episode);
    }
}
