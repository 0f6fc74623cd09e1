package app.vallevo;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.ads.RewardUnlockListener;
import app.model.Episode;

/**
 * AppLovin MAX rewarded ad of a watch-an-ad unlock: on the series screen
 * (home/RewardedAdClickListener) playback continues and the screen's next ad is loaded; on an
 * episode row (RewardedAdClickListener) the row's choice goes on (EpisodeViewHolder.afterReward).
 */
public final class AppLovinRewardListener extends RewardUnlockListener {

    public AppLovinRewardListener(ValleVoActivity activity, History history, Media media) {
        super(() -> {
            activity.continueToPlayer(history, media);
            activity.maxRewardedAd.loadAd();
        });
    }

    public AppLovinRewardListener(CommentsFragment.EpisodeViewHolder holder, boolean play, Episode episode, int position) {
        super(() -> holder.afterReward(play, episode, position));
    }
}
