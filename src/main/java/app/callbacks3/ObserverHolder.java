package app.callbacks3;

import app.video.api.InterstitialAdHelper;

/**
 * What the chooser listeners of an episode entry's resolved qualities read from their owner
 * (QualitySelectionHandler, PlayerChoiceCallback, QualityPickerCallback): the entry's source
 * context, under the names the listeners use.
 */
public abstract class ObserverHolder implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder itemHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder detailsHolder;

    protected ObserverHolder(HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder) {
        this.binder = holder;
        this.itemHolder = holder;
        this.detailsHolder = holder;
    }
}
