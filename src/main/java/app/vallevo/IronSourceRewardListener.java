package app.vallevo;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ads.RewardUnlockListener;
import app.model.Episode;

/**
 * IronSource rewarded video of a watch-an-ad unlock: on an episode row (RewardedAdClickListener)
 * the row's choice goes on (EpisodeViewHolder.afterReward); on a latest episode's screen
 * (ui.browse.RewardAdClickListener) the episode plays (EpisodeDetailsActivity.play, which keeps its
 * premium check).
 */
public final class IronSourceRewardListener extends RewardUnlockListener {

    public IronSourceRewardListener(CommentsFragment.EpisodeViewHolder holder, boolean play, Episode episode, int position) {
        super(() -> holder.afterReward(play, episode, position));
    }

    public IronSourceRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        super(activity::play);
    }
}
