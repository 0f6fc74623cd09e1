package app.episode;

import app.video.api.InterstitialAdHelper;

/**
 * What the chooser listeners of a home row's latest episode read from the resolver's answer
 * (EpisodeHolder): the episode's cell, under the names the listeners use (the cell gives the
 * row's context, settings and activity, and plays a picked link).
 */
public abstract class EpisodeAdapterHolder implements InterstitialAdHelper.AdHelperBinding {
    public final HomePresenter.EpisodeContext episodeContext;
    public final HomePresenter.EpisodeContext context;
    public final HomePresenter.EpisodeContext seasonHolder;
    public final HomePresenter.EpisodeContext listener;

    protected EpisodeAdapterHolder(HomePresenter.EpisodeContext cell) {
        this.episodeContext = cell;
        this.context = cell;
        this.seasonHolder = cell;
        this.listener = cell;
    }
}
