package app.callbacks;

import androidx.annotation.NonNull;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.MediaSource;

/**
 * AdMob interstitial before the player's next episode (InterstitialAdClickListener): once loaded it
 * is kept on the player and shown; AdFullScreenCallback kind 0 plays source at position when it is
 * dismissed. A failed load plays nothing.
 */
public final class PlayerInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaSource source;
    public final int position;

    public PlayerInterstitialLoadCallback(EasyPlexMainPlayer player, MediaSource source, int position) {
        this.player = player;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        player.adMobInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this, 0));
        interstitialAd.show(player);
    }
}
