/*
 * Shows a Facebook interstitial once it has loaded and plays the title through the row's holder
 * when the ad is dismissed. Playback goes through MediaViewHolder.playMedia to the owning
 * adapter's context and settings.
 */
package app.ads;

import com.elvatia.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Meta interstitial before a title of the player's title rows (MultiActionClickListener type 0):
 * shown once loaded; when it is dismissed the title plays.
 */
public final class NotificationReceiver implements InterstitialAdListener {
    public final PlayerMediaAdapter.MediaViewHolder owner;
    /**
     * Shown on load, so it should be the ad this listener is attached to.
     */
    public final InterstitialAd interstitialAd;
    public final Media media;

    public NotificationReceiver(PlayerMediaAdapter.MediaViewHolder owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback starts on dismissal, resolving to PlayerMediaAdapter.playMedia with the
        // holder's owning adapter.
        PlayerMediaAdapter.MediaViewHolder.playMedia(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Displays the ad immediately on load.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
