package com.elvatia.ui.player.activities;

import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import ads.SimilarAdapter;
import app.callbacks.LiveDataBindingObserver;
import app.callbacks.PlayerTvPagedSourceFunction;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Last step of the series-by-genre chain. It handles the page 2 response and rebuilds the similar
 * list.
 */
public final class PlayerDetailSubscriber implements Observer {

    public final PlayerGenreSpinnerListener.GenreDetailSubscriber owner;
    /** The same subscriber under the name app.callbacks.LiveDataBindingObserver reads. */
    public final PlayerGenreSpinnerListener.GenreDetailSubscriber binder;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // empty method
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // empty method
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
        // A new SimilarAdapter replaces whatever the player held before, on every genre selection.
        player.similarAdapter = new SimilarAdapter(player, player.selfReference, player.preferences, player.settingsManager, player.adRequestHelper, player.mediaRepository);
        // The genre id goes in as text, for example 28 becomes "28", and this happens before the
        // derived data is observed.
        player.titleLiveData.setValue(String.valueOf(owner.genreId));
        // The player is the lifecycle owner, so updates follow the player's lifecycle.
        Transformations.switchMap(player.titleLiveData, (Function) new PlayerTvPagedSourceFunction(player)::invoke).observe(player, new LiveDataBindingObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        // empty method
    }

}
