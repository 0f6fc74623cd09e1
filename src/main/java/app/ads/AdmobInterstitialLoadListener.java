/*
 * Holds one episode row's click until AdMob delivers an interstitial, then shows it over the
 * player at once. Only the user's dismissal of that ad starts the episode, through the holder's
 * playEpisode.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.Episode;

/**
 * AdMob interstitial before an episode of the player's episode rows (PlaybackActionClickListener):
 * shown once loaded; when it is dismissed the episode plays.
 */
public final class AdmobInterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;

    public AdmobInterstitialLoadListener(int position, Context context, EpisodeAdsAdapter.ViewHolder holder, Episode item) {
        this.position = position;
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The context must be an Activity for this cast, and playEpisode further needs it to be
        // the EasyPlexMainPlayer.
        interstitialAd.show((Activity) context);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The stored row position is passed on as the episode's index within the adapter's
                // current season.
                holder.playEpisode(item, position, context);
            }
        });
    }
}
