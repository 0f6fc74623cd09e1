/*
 * MAX interstitial listener used before a media item opens. Hiding the ad opens the stored media
 * through MediaViewHolder.openMedia and then reloads the adapter's shared interstitial; the other
 * callbacks do nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.elvatia.data.local.entity.Media;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final Media media;
    public final PlayerMediaAdapter.MediaViewHolder owner;

    public AppLovinInterstitialListener(PlayerMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        PlayerMediaAdapter.MediaViewHolder.openMedia(owner, media);
        // Reloading after the ad closes keeps the adapter's single MAX interstitial ready for the
        // next click.
        owner.owner.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
