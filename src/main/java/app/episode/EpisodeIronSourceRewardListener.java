package app.episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;

/** IronSource rewarded video of the latest-episodes row's watch-an-ad unlock (VideoPlayerClickListener): once watched, the episode plays. */
public final class EpisodeIronSourceRewardListener extends RewardUnlockListener {

    public EpisodeIronSourceRewardListener(BannerAdapter.LatestEpisodeViewHolder holder, LatestEpisodes episode, int position) {
        super(() -> holder.playEpisode(episode, position));
    }
}
