/*
 * Listener for a rewarded ad tied to one history entry. Only the dismissal callback has a body: it
 * starts playback of the entry and reloads the adapter's rewarded ad. Completion, reward, failure
 * and impression events change nothing, so any dismissal the SDK reports resumes playback, whether
 * or not the reward callback ran.
 */
package app.callbacks3;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdCallback
        implements RewardedAd.Listener {

    public final HistoryAdapter.MediaDetailsHolder owner;

    public final History history;

    public RewardedAdCallback(
            HistoryAdapter.MediaDetailsHolder owner,
            History history
    ) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedClicked(
            @NonNull RewardedAd rewardedAd
    ) {

    }

    @Override
    public final void onRewardedCompleted(
            @NonNull RewardedAd rewardedAd,
            @NonNull Reward reward
    ) {

    }

    @Override
    public final void onRewardedDismissed(
            @NonNull RewardedAd rewardedAd
    ) {

        // startFromHistory runs before the reload, so playback has already started by the time
        // loadAd is called.
        owner.startFromHistory(
                history
        );
        owner.adapter.rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(
            @NonNull RewardedAd rewardedAd,
            @NonNull AdError adError
    ) {

    }

    @Override
    public final void onRewardedFailedToShow(
            @NonNull RewardedAd rewardedAd,
            @NonNull AdError adError
    ) {

    }

    @Override
    public final void onRewardedImpression(
            @NonNull RewardedAd rewardedAd
    ) {

    }

    @Override
    public final void onRewardedLoaded(
            @NonNull RewardedAd rewardedAd
    ) {

    }

    @Override
    public final void onRewardedShown(
            @NonNull RewardedAd rewardedAd
    ) {

    }
}
