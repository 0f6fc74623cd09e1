/*
 * Opens the chosen episode when an AppLovin MAX rewarded video completes, then starts loading the
 * next rewarded ad on the helper's shared MaxRewardedAd. The host, mode flag, episode and position
 * are fixed at construction, and only onRewardedVideoCompleted reads them; every other callback is
 * empty.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.model.Episode;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final StreamDialogHelper.ContextHolder host;
    /**
     * Chooses the branch in onRewardedVideoCompleted: true opens the episode at position through
     * the host, false opens it through the static StreamDialogHelper.openEpisode, which takes no
     * position.
     */
    public final boolean startPlayback;
    public final Episode item;
    public final int position;

    public AppLovinRewardListener(StreamDialogHelper.ContextHolder contextHolder, boolean startPlayback, Episode episode, int position) {
        this.host = contextHolder;
        this.startPlayback = startPlayback;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(MaxAd p0) {

    }

    @Override
    public final void onAdDisplayed(MaxAd p0) {

    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public final void onAdClicked(MaxAd p0) {

    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError p1) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError p1) {

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        if (startPlayback) {
            host.openEpisodeAt(item, position);
        } else {
            StreamDialogHelper.openEpisode(host.helper, item);
        }
        // Runs after both branches, so the shared rewarded ad is reloaded after every completed
        // video, whichever way the episode was opened.
        host.helper.maxRewarded.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
