package app.callbacks3;

import app.video.api.InterstitialAdHelper;

/**
 * What the chooser listeners of a film entry's resolved qualities read from their owner
 * (QualitySelectCallback): the film's source holder and the row context (binder) built from it.
 */
public abstract class CastSessionHolder implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder;

    protected CastSessionHolder(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner) {
        this.sourceHolder = owner;
        this.binder = new HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder(owner.holder, null, owner.history);
    }
}
