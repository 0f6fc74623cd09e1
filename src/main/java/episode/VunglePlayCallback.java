package episode;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * Vungle rewarded play of the category row's watch-an-ad unlock (ReelShareClickListener): once
 * rewarded, the cell's episode plays.
 */
public final class VunglePlayCallback extends RewardUnlockListener {

    public VunglePlayCallback(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        super(() -> holder.onRewardEarned(episode));
    }
}
