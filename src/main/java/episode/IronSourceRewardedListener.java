package episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * IronSource rewarded video of the category row's watch-an-ad unlock (ReelShareClickListener): once
 * rewarded, the cell's episode plays.
 */
public final class IronSourceRewardedListener extends RewardUnlockListener {

    public IronSourceRewardedListener(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        super(() -> holder.onRewardEarned(episode));
    }
}
