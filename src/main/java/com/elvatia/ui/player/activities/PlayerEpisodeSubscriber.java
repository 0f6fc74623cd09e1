/*
 * Handles the second page of an anime-by-genre request started by SeasonDetailSubscriber. On
 * success it replaces the player's episodeAdapter, writes the genre id into titleLiveData and
 * observes newly derived paged data through a ViewObserver bound to this subscriber. Two static
 * fields hold the latest page-2 disposable and derived data for every instance, so each new
 * selection cancels the pending request and detaches the earlier observers.
 */
package com.elvatia.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import ads.SimilarAdapter;
import app.callbacks.PlayerPagedSourceFunction;
import app.callbacks.ViewObserver;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public final class PlayerEpisodeSubscriber implements Observer {

    public final PlayerSeasonSpinnerListener.SeasonDetailSubscriber owner;
    /** The same subscriber under the name app.callbacks.ViewObserver reads. */
    public final PlayerSeasonSpinnerListener.SeasonDetailSubscriber binder;

    /**
     * Static, so only the most recent selection's derived data is kept; if it has been collected,
     * get yields null and removal is skipped.
     */
    private static WeakReference<LiveData> episodeSource;
    private static Disposable pendingPage;
    private Disposable subscription;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        subscription = disposable;
        Disposable previous = pendingPage;
        pendingPage = disposable;
        // Cancels a request from an earlier selection that has not finished yet, so its response
        // is never applied.
        if (previous != null) previous.dispose();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Only this request's own entry is cleared, so a newer pending request can still be
        // cancelled later.
        if (pendingPage == subscription) pendingPage = null;
    }

    public PlayerEpisodeSubscriber(PlayerSeasonSpinnerListener.SeasonDetailSubscriber owner) {
        super();
        this.owner = owner;
        this.binder = owner;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        MediaListResponse response = (MediaListResponse) o;
        EasyPlexMainPlayer player = owner.listener.owner.player;
        // A new SimilarAdapter replaces the previous one on every selection, and it also receives
        // the history repository.
        player.episodeAdapter = new SimilarAdapter(player, player.selfReference, player.preferences, player.settingsManager, player.adRequestHelper, player.mediaRepository, player.historyRepository);
        player.titleLiveData.setValue(String.valueOf(owner.genreId));
        LiveData previousSource = episodeSource == null ? null : episodeSource.get();
        // Removes the older derived data's observers from the player, so only the newest one stays
        // observed.
        if (previousSource != null) previousSource.removeObservers(player);
        // switchMap runs PlayerPagedSourceFunction again on each titleLiveData change, and once
        // observed it starts from the id set above.
        LiveData episodes = Transformations.switchMap(player.titleLiveData, (Function) new PlayerPagedSourceFunction(player)::invoke);
        episodeSource = new WeakReference<>(episodes);
        episodes.observe(player, new ViewObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        if (pendingPage == subscription) pendingPage = null;
    }

}
