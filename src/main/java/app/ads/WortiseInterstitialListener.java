package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Shows the ad as soon as it loads. On dismissal it resumes the media through
 * PlayerMediaAdapter.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {
    public final PlayerMediaAdapter.MediaViewHolder parent;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseInterstitialListener(PlayerMediaAdapter.MediaViewHolder parent, Media media, InterstitialAd ad) {
        this.parent = parent;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        PlayerMediaAdapter.onAdDismissed(this.parent.owner, this.media);
        // Another ad loads on the same instance. This listener is detached first,
        // so onInterstitialLoaded does not show it as soon as it is ready.
        ad.setListener(null);
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // The toast includes the AdError text. Playback is not resumed after a load failure.
        Toast.makeText(this.parent.owner.context, "onInterstitialFailed"+ adError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        ad.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
