package com.elvatia.ui.player.activities;

import androidx.lifecycle.o1_2;

import ads.MenuBaseBinding;
import app.callbacks.MovieSourceAndMarkupHandler;
import app.callbacks.ViewStateObserver;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

import observers.AnimeDetailsBinder;

import disposables.CommentSubmitResult;

/**
 * Last step of the movies-by-genre chain. It handles the page 2 response and rebuilds the genre
 * adapter.
 */
public final class PlayerServerSubscriber implements AnimeDetailsBinder {

    public final PlayerServerSpinnerListener.ServerDetailSubscriber owner;

    @Override
    public final void onSubscribe(@NotNull CommentSubmitResult disposable) {
        // empty method
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // empty method
    }

    public PlayerServerSubscriber(PlayerServerSpinnerListener.ServerDetailSubscriber owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        MediaListResponse response = (MediaListResponse) o;
        EasyPlexMainPlayer player = owner.listener.owner.player;
        // A new MenuBaseBinding replaces the player's genreAdapter on every selection.
        player.genreAdapter = new MenuBaseBinding(player, player.selfReference, player.preferences, player.settingsManager, player.adRequestHelper, player.mediaRepository);
        // The genre id goes in as text, for example 35 becomes "35", before the derived data is
        // observed.
        player.titleLiveData.setValue(String.valueOf(owner.genreId));
        // The player is the lifecycle owner, so updates follow the player's lifecycle.
        o1_2.a(player.titleLiveData, new MovieSourceAndMarkupHandler(player, 0)).observe(player, new ViewStateObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        // empty method
    }
}
