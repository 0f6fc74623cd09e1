package app.callbacks3;

import app.video.api.InterstitialAdHelper;

/**
 * The film counterpart of PlayerChoiceCallback: what the player-choice listeners' film mode (mode 0)
 * reads from their owner: the film's source holder and the row context built from it.
 */
public abstract class ListenerHost implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder detailsHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder itemHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder;

    protected ListenerHost(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder) {
        this.holder = holder;
        this.detailsHolder = this.itemHolder = this.binder =
                new HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder(holder.holder, null, holder.history);
    }
}
