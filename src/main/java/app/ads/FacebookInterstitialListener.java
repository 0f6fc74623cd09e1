/*
 * Waits for a Facebook interstitial to load, shows it, and plays the chosen episode through the
 * row's holder once the viewer dismisses it. The holder, episode, position and context are kept
 * only to be passed unchanged to playEpisode.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.Episode;

/**
 * Meta interstitial before an episode of the player's episode rows (PlaybackActionClickListener):
 * shown once loaded; when it is dismissed the episode plays.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * The row whose playEpisode starts the episode after the ad.
     */
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final Episode item;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener(EpisodeAdsAdapter.ViewHolder holder, InterstitialAd interstitialAd, Episode item, int position, Context context) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback starts only here, once the ad is closed, with the episode and position captured
        // at construction.
        holder.playEpisode(item, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd this listener was built with, as soon as the SDK reports it
        // loaded.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
