/*
 * Listens to a rewarded ad for one history entry and resumes that entry once the video has played
 * to the end. Only the completion callback has a body: it starts playback from history and asks
 * the adapter's shared rewarded ad to load again. On the other events, including a failed load or
 * display, nothing is resumed.
 */
package app.callbacks3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.elvatia.data.local.entity.History;

public final class MaxRewardedCallback implements MaxRewardedAdListener {

    public final HistoryAdapter.MediaDetailsHolder owner;

    public final History history;

    public MaxRewardedCallback(
            HistoryAdapter.MediaDetailsHolder owner,
            History history
    ) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {

        // Playback of the entry starts first; the reload on the adapter's shared ad follows, so
        // each completed video triggers exactly one new load.
        owner.startFromHistory(history);
        owner.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
