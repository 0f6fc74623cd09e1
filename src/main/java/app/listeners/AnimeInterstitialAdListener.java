/*
 * Bridges an Audience Network interstitial to playback on the anime details screen: once the ad
 * loads it is shown at once, and when the user dismisses it the stored history and media are
 * played. The listener keeps its own reference to the ad so onAdLoaded can show it.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AnimeInterstitialAdListener implements InterstitialAdListener {

    public final AnimeDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public AnimeInterstitialAdListener(AnimeDetailsActivity activity,
                                       InterstitialAd ad,
                                       History history,
                                       Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits for the ad to be dismissed, so the user sees the whole interstitial
        // first.
        activity.startPlayback(history, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the field ad rather than the callback argument; both should be the same object
        // when this listener is attached to that ad.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
