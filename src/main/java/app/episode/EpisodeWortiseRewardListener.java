package app.episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;

/** Wortise rewarded ad of the latest-episodes row's watch-an-ad unlock (VideoPlayerClickListener): once watched, the episode plays. */
public final class EpisodeWortiseRewardListener extends RewardUnlockListener {

    public EpisodeWortiseRewardListener(BannerAdapter.LatestEpisodeViewHolder holder, LatestEpisodes episode, int position) {
        super(() -> holder.playEpisode(episode, position));
    }
}
