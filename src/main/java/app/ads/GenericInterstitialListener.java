/*
 * Wortise interstitial listener that shows the ad once it loads, and plays the episode and loads
 * another ad when it is dismissed. Two flags make the show and the play each happen at most once
 * per listener, so the ad loaded after dismissal is kept rather than shown. Error, shown,
 * impression and click callbacks do nothing.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import app.model.Episode;

public final class GenericInterstitialListener implements InterstitialAd.Listener {
    public final  EpisodeAdsAdapter.ViewHolder holder;
    public final Context context;
    public final  com.wortise.ads.interstitial.InterstitialAd interstitialAd;
    public final  Episode item;
    public final  int position;
    /**
     * Set on the first load; later loads, such as the reload after dismissal, leave the ad
     * unshown.
     */
    private boolean adShown;
    private boolean episodePlayed;
    public GenericInterstitialListener(final EpisodeAdsAdapter.ViewHolder content_holder, final Episode content_item, final int content_position, final Context content_context, final InterstitialAd content_ad) {
        holder = content_holder;
        item = content_item;
        position = content_position;
        context = content_context;
        interstitialAd = content_ad;
    }

    @Override
    public final void onInterstitialLoaded(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad) {
        if (!adShown) {
            adShown = true;
            // Shows the ad held in the field rather than the callback argument.
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialFailedToLoad(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad, final @NonNull AdError error) {

    }

    @Override
    public final void onInterstitialShown(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialFailedToShow(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad, final @NonNull AdError error) {

    }

    @Override
    public final void onInterstitialImpression(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialClicked( final @NonNull com.wortise.ads.interstitial.InterstitialAd ad) {

    }

    @Override
    public final void onInterstitialDismissed(final @NonNull com.wortise.ads.interstitial.InterstitialAd ad) {
        // Trace: load shows the ad; dismissal plays the episode and calls loadAd; the next load
        // finds adShown true and shows nothing. A later dismissal does not replay the episode but
        // still reloads.
        if (!episodePlayed) {
            episodePlayed = true;
            holder.playEpisode(item, position, context);
        }
        interstitialAd.loadAd();
    }
}
