package episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * Wortise rewarded ad of the category row's watch-an-ad unlock (ReelShareClickListener): once watched,
 * the cell's episode plays.
 */
public final class WortiseRewardedListener extends RewardUnlockListener {

    public WortiseRewardedListener(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        super(() -> holder.onRewardEarned(episode));
    }
}
