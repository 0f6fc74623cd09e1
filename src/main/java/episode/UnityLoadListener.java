package episode;

import android.app.Activity;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.ads.RewardUnlockListener;
import app.episode.CategoryAdapter;

/**
 * Unity ad of the category row's watch-an-ad unlock (ReelShareClickListener): shown on the screen once
 * loaded; when watched to the end, the cell's episode plays.
 */
public final class UnityLoadListener extends RewardUnlockListener {

    public UnityLoadListener(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        super((Activity) holder.adapter.context, () -> holder.onRewardEarned(episode));
    }
}
