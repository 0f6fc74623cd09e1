package com.elvatia.ui.vallevo;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;

/**
 * Unity ad of a latest episode's watch-an-ad unlock (ui.browse.RewardAdClickListener): shown once
 * loaded; when watched, the episode plays (EpisodeDetailsActivity.play, which keeps its premium check).
 */
public final class UnityRewardLoadListener extends RewardUnlockListener {

    public UnityRewardLoadListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        super(activity, activity::play);
    }
}
