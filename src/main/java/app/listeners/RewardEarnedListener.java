/*
 * Rewarded-ad callback for an episode row: once the user earns the reward it either downloads the
 * episode at its position through the holder or streams it through the adapter, depending on the
 * flag given at construction.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.model.Episode;

public final class RewardEarnedListener
        implements OnUserEarnedRewardListener {
    public final boolean download;
    public final int position;
    public final Episode source;
    public final EpisodeAdapter.ContextHolder holder;

    public RewardEarnedListener(EpisodeAdapter.ContextHolder contextHolder, boolean download, Episode episode, int position) {
        this.holder = contextHolder;
        this.download = download;
        this.source = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item is never read; any earned reward triggers the chosen action.
        if (this.download) {
            this.holder.downloadEpisode(this.source, this.position);
        } else {
            EpisodeAdapter.streamEpisode(this.holder.adapter, this.source);
        }

    }
}
