package com.elvatia.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.callbacks.GenresSubscriber2;

import com.elvatia.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;



import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import model.MediaListResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Genre spinner for anime. It fetches anime, not seasons, by genre, two pages in sequence.
 */
public final class PlayerSeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenresSubscriber2 owner;
    /** The same subscriber under the name app.callbacks.ViewObserver reads. */
    public final GenresSubscriber2 binder;


    public PlayerSeasonSpinnerListener(GenresSubscriber2 owner) {
        super();
        this.owner = owner;
        this.binder = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is stored before any request, so it is set even if a request later fails.
        owner.player.playbackIndex = position;
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        owner.player.binding.genreTitle.setText(genreName);
        // Page 1 is fetched on the IO scheduler and delivered on the main thread. Its arrival
        // alone triggers page 2.
        owner.player.mediaRepository.apiService.getAnimesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeasonDetailSubscriber(this, genreId));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // empty method
    }

    /** Once the first page has loaded, requests the second page of the same genre. */
    public static final class SeasonDetailSubscriber implements Observer {

        final PlayerSeasonSpinnerListener listener;
        /** The same listener under the name app.callbacks.ViewObserver reads. */
        public final PlayerSeasonSpinnerListener outer;
        /**
         * The id is carried over so page 2 asks for the same genre as page 1.
         */
        final int genreId;

        SeasonDetailSubscriber(PlayerSeasonSpinnerListener listener, int genreId) {
            this.listener = listener;
            this.outer = listener;
            this.genreId = genreId;
        }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
            // empty method
        }

        @Override
        public final void onNext(@NotNull Object o) {
            MediaListResponse response = (MediaListResponse) o;
            EasyPlexMainPlayer player = listener.owner.player;
            // Page 2 uses the same genre id and api key. An error at either page ends the chain;
            // a page 1 error is reported with a short message.
            player.mediaRepository.apiService.getAnimesByGenre(genreId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerEpisodeSubscriber(this));
        }

        @Override
        public final void onComplete() {
            // empty method
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            View title = listener.owner.player.binding.genreTitle;
            Toast.makeText(title.getContext(), "Could not load this genre", Toast.LENGTH_SHORT).show();
        }
    }

}
