package app.vallevo;

import android.app.Activity;

import app.ads.RewardUnlockListener;
import app.model.Episode;

/**
 * Unity ad of an episode row's watch-an-ad unlock (RewardedAdClickListener): shown on the screen
 * once loaded; when watched, the row's choice goes on (EpisodeViewHolder.afterReward).
 */
public final class UnityAdsLoadListener extends RewardUnlockListener {

    public UnityAdsLoadListener(CommentsFragment.EpisodeViewHolder holder, boolean play, Episode episode, int position) {
        super((Activity) holder.fragment.context, () -> holder.afterReward(play, episode, position));
    }
}
