/*
 * Handles the second page of a series-by-genre request started by GenreDetailSubscriber. On
 * success it rebuilds the player's similarAdapter, publishes the genre id to titleLiveData and
 * observes fresh paged data derived from it, detaching the previous selection's observers. Static
 * fields shared by every instance track the latest page-2 subscription and derived data, so a
 * newer selection cancels an older request still in flight.
 */
package com.elvatia.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import ads.SimilarAdapter;
import app.callbacks.LiveDataBindingObserver;
import app.callbacks.PlayerTvPagedSourceFunction;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public final class PlayerDetailSubscriber implements Observer {

    public final PlayerGenreSpinnerListener.GenreDetailSubscriber owner;
    /** The same subscriber under the name app.callbacks.LiveDataBindingObserver reads. */
    public final PlayerGenreSpinnerListener.GenreDetailSubscriber binder;

    /**
     * Held weakly, so if the data has been collected, get returns null and no observers are
     * removed.
     */
    private static WeakReference<LiveData> similarSource;
    private static Disposable pendingPage;
    private Disposable subscription;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        subscription = disposable;
        Disposable previous = pendingPage;
        pendingPage = disposable;
        // The previous request is disposed after the swap, so an earlier selection's late response
        // cannot reach onNext and overwrite the newer one.
        if (previous != null) previous.dispose();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Clears the shared slot only if it still holds this request; a newer request's entry
        // stays.
        if (pendingPage == subscription) pendingPage = null;
    }

    public PlayerDetailSubscriber(PlayerGenreSpinnerListener.GenreDetailSubscriber owner) {
        super();
        this.owner = owner;
        this.binder = owner;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        MediaListResponse movieResponse = (MediaListResponse) o;
        EasyPlexMainPlayer player = owner.listener.owner.player;
        player.similarAdapter = new SimilarAdapter(player, player.selfReference, player.preferences, player.settingsManager, player.adRequestHelper, player.mediaRepository);
        // Set before switchMap so the new derived data starts from this id, e.g. genre 28 is
        // published as "28".
        player.titleLiveData.setValue(String.valueOf(owner.genreId));
        LiveData previousSource = similarSource == null ? null : similarSource.get();
        if (previousSource != null) previousSource.removeObservers(player);
        LiveData similar = Transformations.switchMap(player.titleLiveData, (Function) new PlayerTvPagedSourceFunction(player)::invoke);
        similarSource = new WeakReference<>(similar);
        similar.observe(player, new LiveDataBindingObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        if (pendingPage == subscription) pendingPage = null;
    }

}
