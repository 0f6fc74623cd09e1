/*
 * Rewarded video callback for the IronSource LevelPlay SDK. When the user earns the reward, it
 * saves the bound History through its MediaDetailsHolder and then requests the next rewarded
 * video. All other callbacks are left empty.
 */
package app.callbacks3;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.elvatia.data.local.entity.History;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final HistoryAdapter.MediaDetailsHolder owner;
    public final History history;

    public IronSourceRewardListener(HistoryAdapter.MediaDetailsHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The history is recorded only on reward, so closing or failing to show the ad records
        // nothing.
        owner.saveHistory(history);
        // Loading again here prepares an ad for the next show. This class does not reload after a
        // close without reward or after a show failure.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError e, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
