/*
 * Shows an interstitial for an episode row as soon as it loads and, once the user closes it,
 * continues with the episode. showAdFirst picks the follow-up: true plays the episode at position
 * through the view holder, and false passes the episode to CommentsFragment.handleEpisode. The
 * follow-up runs only from onInterstitialDismissed, so it depends on the ad both loading and being
 * shown.
 */
package app.vallevo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.model.Episode;

public final class InterstitialDownloadListener implements InterstitialAdListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final boolean showAdFirst;
    public final Episode episode;
    public final int position;

    public InterstitialDownloadListener(
            CommentsFragment.EpisodeViewHolder episodeViewHolder,
            InterstitialAd interstitialAd,
            boolean showAdFirst,
            Episode episode,
            int position) {

        this.holder = episodeViewHolder;
        this.ad = interstitialAd;
        this.showAdFirst = showAdFirst;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown from the load callback, so this listener has to be attached to the same
        // InterstitialAd it holds.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.showAdFirst) {
            this.holder.playEpisode(this.episode, this.position);
        } else {
            CommentsFragment.handleEpisode(this.holder.outer, this.episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
