/*
 * Shows the IronSource interstitial as soon as it is ready and plays the chosen episode through
 * the row's holder when the ad closes. No ad object is held: display goes through the static
 * IronSource.showInterstitial call. The episode, position and context are kept only to be passed
 * back unchanged to playEpisode.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.model.Episode;

/**
 * IronSource interstitial before an episode of the player's episode rows
 * (PlaybackActionClickListener): shown once ready; when it closes the episode plays.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final EpisodeAdsAdapter.ViewHolder holder;
    public final Episode item;

    public IronSourceAdListener(int position, Context context, EpisodeAdsAdapter.ViewHolder holder, Episode item) {
        this.position = position;
        this.context = context;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Showing from the ready callback ties display directly to load completion.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The episode plays on close with the item, position and context captured in the
        // constructor.
        holder.playEpisode(item, position, context);
    }
}
