/*
 * Handles the result of loading an interstitial ad for a media item in the player list. On success
 * it shows the ad over the owning adapter's context, which must be the main player activity or the
 * cast throws. It then attaches FullScreenAdCallback, so playback starts once the ad is dismissed.
 * A failed load starts nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public InterstitialLoadCallback(PlayerMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        owner.outer.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        PlayerMediaAdapter outerInstance = owner.outer;
        outerInstance.getClass();
        interstitialAd.show((EasyPlexMainPlayer) outerInstance.context);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
