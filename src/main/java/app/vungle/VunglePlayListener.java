package app.vungle;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ads.RewardUnlockListener;

/**
 * Vungle ad of a latest episode's watch-an-ad unlock (ui.browse.RewardAdClickListener): once
 * watched, the episode plays (EpisodeDetailsActivity.play, which keeps its premium check).
 */
public final class VunglePlayListener extends RewardUnlockListener {

    public VunglePlayListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        super(activity::play);
    }
}
