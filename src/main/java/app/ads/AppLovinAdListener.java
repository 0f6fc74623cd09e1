/*
 * MAX interstitial listener for an episode list item. When the ad is hidden, it plays the stored
 * episode at its position and then starts loading the next interstitial on the owning adapter.
 * Every other callback is empty, so load and display errors are ignored here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.model.Episode;

public final class AppLovinAdListener implements MaxAdListener {
    public final Context context;
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;
    public final int position;
    public AppLovinAdListener(final int content_position, final Context content_context, final EpisodeAdsAdapter.ViewHolder content_holder, final Episode content_item) {
        holder = content_holder;
        item = content_item;
        position = content_position;
        context = content_context;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        // The episode is played before the adapter's shared interstitial is reloaded for a later
        // click.
        holder.playEpisode(item, position, context);
        holder.owner.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

}
