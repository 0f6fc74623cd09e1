package app.vallevo;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.ads.RewardUnlockListener;
import app.model.Episode;

/**
 * Vungle ad of a watch-an-ad unlock: on the series screen (home/RewardedAdClickListener) playback
 * continues; on an episode row (RewardedAdClickListener) the row's choice goes on
 * (EpisodeViewHolder.afterReward).
 */
public final class VungleRewardListener extends RewardUnlockListener {

    public VungleRewardListener(ValleVoActivity activity, History history, Media media) {
        super(() -> activity.continueToPlayer(history, media));
    }

    public VungleRewardListener(CommentsFragment.EpisodeViewHolder holder, boolean play, Episode episode, int position) {
        super(() -> holder.afterReward(play, episode, position));
    }
}
