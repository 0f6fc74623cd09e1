/*
 * Shows a series-screen interstitial as soon as it has loaded and, when the user closes it, calls
 * ValleVoActivity.continueToPlayer with the History and Media captured at construction. No other
 * callback acts, so the move to the player depends on the dismissal event.
 */
package app.vallevo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class InterstitialSeriesAdListener implements InterstitialAdListener {

    public final ValleVoActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialSeriesAdListener(ValleVoActivity valleVoActivity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = valleVoActivity;
        this.ad = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing here ties display to loading; onInterstitialDisplayed adds nothing further.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        int i = ValleVoActivity.AD_CODE;

        // The history and media given to the constructor are passed on unchanged.
        this.activity.continueToPlayer(this.history, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
