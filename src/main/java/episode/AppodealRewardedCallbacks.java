package episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * Appodeal rewarded video of the category row's watch-an-ad unlock (ReelShareClickListener): once
 * watched, the cell's episode plays.
 */
public final class AppodealRewardedCallbacks extends RewardUnlockListener {

    public AppodealRewardedCallbacks(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        super(() -> holder.onRewardEarned(episode));
    }
}
