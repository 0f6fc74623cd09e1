/*
 * Bridges an IronSource LevelPlay rewarded video to the series screen's playback. It keeps the
 * activity, history entry and media given at construction and acts in one callback, onAdRewarded;
 * every other callback is empty.
 */
package app.vallevo;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * IronSource rewarded ad of the series screen's watch-to-unlock (home/RewardedAdClickListener): once
 * the reward is earned, the history entry plays like after the other networks' ads.
 */
public final class ObserverHolder implements LevelPlayRewardedVideoListener {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public ObserverHolder(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show does nothing here, so the player is not started and no message appears.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Continues with the history entry and media that were captured when this listener was
        // built.
        activity.continueToPlayer(history, media);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
