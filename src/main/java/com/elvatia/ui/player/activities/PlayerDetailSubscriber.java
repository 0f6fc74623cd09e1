package com.elvatia.ui.player.activities;

import androidx.lifecycle.o1_2;

import ads.SimilarAdapter;
import app.callbacks.LiveDataBindingObserver;
import app.callbacks.PlayerTvPagedSourceFunction;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

import observers.AnimeDetailsBinder;

import disposables.CommentSubmitResult;

/**
 * Last step of the series-by-genre chain. It handles the page 2 response and rebuilds the similar
 * list.
 */
public final class PlayerDetailSubscriber implements AnimeDetailsBinder {

    public final PlayerGenreSpinnerListener.GenreDetailSubscriber owner;

    @Override
    public final void onSubscribe(@NotNull CommentSubmitResult disposable) {
        // empty method
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // empty method
    }

    public PlayerDetailSubscriber(PlayerGenreSpinnerListener.GenreDetailSubscriber owner) {
        super();
        this.owner = owner;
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
        o1_2.a(player.titleLiveData, new PlayerTvPagedSourceFunction(player)).observe(player, new LiveDataBindingObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        // empty method
    }

}
