/*
 * Handles the second page of a movies-by-genre request started by ServerDetailSubscriber. Each
 * response builds a new genreAdapter on the player, publishes the genre id through titleLiveData,
 * and switches observation to data derived from it by MovieSourceAndMarkupHandler. It keeps no
 * disposable; onError and onComplete do nothing, so a page-2 failure shows no message, while
 * page-1 failures are reported by ServerDetailSubscriber.
 */
package com.elvatia.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import ads.SimilarAdapter;
import app.callbacks.MovieSourceAndMarkupHandler;
import app.callbacks.ViewStateObserver;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public final class PlayerServerSubscriber implements Observer {

    public final PlayerServerSpinnerListener.ServerDetailSubscriber owner;
    /** The same subscriber under the name app.callbacks.ViewStateObserver reads. */
    public final PlayerServerSpinnerListener.ServerDetailSubscriber binder;
    /** The derived genre data observed for the latest selection. */
    private static WeakReference<LiveData> genreSource;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // empty method
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // empty method
    }

    public PlayerServerSubscriber(PlayerServerSpinnerListener.ServerDetailSubscriber owner) {
        super();
        this.owner = owner;
        this.binder = owner;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        MediaListResponse response = (MediaListResponse) o;
        EasyPlexMainPlayer player = owner.listener.owner.player;
        // A new SimilarAdapter replaces the player's genreAdapter on every selection.
        player.genreAdapter = new SimilarAdapter(player, player.selfReference, player.preferences, player.settingsManager, player.adRequestHelper, player.mediaRepository);
        // Written first so the derived data below reads this id when observed; for genre 12 the
        // value is "12".
        player.titleLiveData.setValue(String.valueOf(owner.genreId));
        LiveData previous = genreSource != null ? genreSource.get() : null;
        if (previous != null) {
            // Detaches the previous selection's observers so they stop reacting for the player.
            previous.removeObservers(player);
        }
        LiveData source = Transformations.switchMap(player.titleLiveData, (Function) new MovieSourceAndMarkupHandler(player, 0)::invoke);
        // Static and weak: every instance shares the latest source, and a collected source is
        // simply skipped next time.
        genreSource = new WeakReference<>(source);
        source.observe(player, new ViewStateObserver(this, 0));
    }

    @Override
    public final void onComplete() {
        // empty method
    }
}
