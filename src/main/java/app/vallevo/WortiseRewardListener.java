package app.vallevo;

import com.wortise.ads.rewarded.RewardedAd;

import app.ads.RewardUnlockListener;
import app.model.Episode;

/**
 * Wortise rewarded ad of an episode row's watch-an-ad unlock (RewardedAdClickListener): once
 * watched, the row's choice goes on (EpisodeViewHolder.afterReward). The list keeps one Wortise ad
 * (CommentsFragment.wortiseAd), so it is loaded again after it is dismissed.
 */
public final class WortiseRewardListener extends RewardUnlockListener {

    public WortiseRewardListener(CommentsFragment.EpisodeViewHolder holder, boolean play, Episode episode, int position) {
        super(() -> holder.afterReward(play, episode, position));
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
        ad.loadAd();
    }
}
