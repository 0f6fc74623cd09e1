package com.ibm.icu.impl.number;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ads.RewardUnlockListener;

/**
 * Appodeal rewarded video of a latest episode's watch-an-ad unlock (ui.browse.RewardAdClickListener):
 * once watched, the episode plays (EpisodeDetailsActivity.play, which keeps its premium check).
 */
public final class v_2 extends RewardUnlockListener {

    public v_2(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        super(activity::play);
    }
}
