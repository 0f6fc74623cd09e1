package app.episode;

import com.elvatia.data.model.episode.LatestEpisodes;

/**
 * The per-click context of a category row's latest episode (CategoryAdapter.SeasonHolderInner) that
 * its player-sheet buttons carry (StreamClickListener, ServerPickClickListener, DialogActionClickListener,
 * paypal b_2): the row under the names the listeners read, and the episode.
 */
public final class SeasonHolder {
    public final CategoryAdapter.SeasonHolderInner holder, inner, viewHolder;
    public final LatestEpisodes episode;

    public SeasonHolder(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        this.holder = this.inner = this.viewHolder = holder;
        this.episode = episode;
    }
}
