/*
 * Opens an episode when the ironSource LevelPlay SDK reports a reward for a rewarded video. The
 * four final fields set at construction pick the route: with startPlayback the host opens the item
 * at position, otherwise the static StreamDialogHelper.openEpisode receives the host's helper.
 * Availability, show, open, close and click callbacks do nothing, so an ad that fails or closes
 * without a reward never opens the episode.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import app.model.Episode;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamDialogHelper.ContextHolder host;
    public final boolean startPlayback;
    public final Episode item;
    public final int position;

    public LevelPlayRewardListener(StreamDialogHelper.ContextHolder contextHolder, boolean startPlayback, Episode episode, int position) {
        this.host = contextHolder;
        this.startPlayback = startPlayback;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }
    @Override
    public final void onAdUnavailable() {

    }
    @Override
    public final void onAdShowFailed(IronSourceError p0, AdInfo p1) {

    }
    @Override
    public final void onAdRewarded(Placement p0, AdInfo p1) {
        if (startPlayback) {
            host.openEpisodeAt(item, position);
        } else {
            StreamDialogHelper.openEpisode(host.helper, item);
        }
    }
    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }
    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }
    @Override
    public final void onAdClicked(Placement p0, AdInfo p1) {

    }
}
