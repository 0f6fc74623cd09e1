/*
 * Wortise interstitial listener for a player list item that shows the ad when it loads and opens
 * the media after it is dismissed. After dismissal it loads a fresh ad for later use, and the
 * preloading flag keeps that ad from being shown as soon as it arrives.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener2 implements InterstitialAd.Listener {
    public final  Media media;
    public final  InterstitialAd interstitialAd;
    public final  PlayerMediaAdapter.MediaViewHolder owner;
    /**
     * Starts false, so the first load is shown; it is true only while a reload after dismissal is
     * pending.
     */
    private boolean preloading;
    public WortiseInterstitialListener2(PlayerMediaAdapter.MediaViewHolder owner, Media media, InterstitialAd interstitialAd) {
        this.owner = owner;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }
    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // Trace: load shows the ad; dismissal opens the media, sets the flag and calls loadAd; the
        // next load clears the flag and shows nothing. A load after that would be shown.
        if (preloading) {
            preloading = false;
            return;
        }
        interstitialAd.showAd();
    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // A failed reload also clears the flag, so the next successful load is shown.
        preloading = false;
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError error) {

    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        PlayerMediaAdapter.MediaViewHolder.openMedia(owner, media);
        preloading = true;
        interstitialAd.loadAd();

    }
}
