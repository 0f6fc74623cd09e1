package com.elvatia.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.callbacks.GenresListener;

import com.elvatia.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;



import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import model.MediaListResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Movie genre spinner. It shows the name in movieGenreTitle, then fetches pages 1 and 2 of that
 * genre.
 */
public final class PlayerServerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresListener owner;
    /** The same listener under the name app.callbacks.ViewStateObserver reads. */
    public final GenresListener listener;

    public PlayerServerSpinnerListener(GenresListener owner) {
        super();
        this.owner = owner;
        this.listener = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        // Unlike the series and anime spinners, the index is stored only after the genre item has
        // been read and cast.
        owner.player.playbackIndex = position;
        owner.player.binding.movieGenreTitle.setText(genreName);
        // Page 1 is fetched on the IO scheduler and delivered on the main thread. Its arrival
        // alone triggers page 2.
        owner.player.mediaRepository.apiService.getMoviesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerDetailSubscriber(this, genreId));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing selected
    }

    /** Once the first page has loaded, requests the second page of the same genre. */
    public static final class ServerDetailSubscriber implements Observer {

        final PlayerServerSpinnerListener listener;
        /** The same listener under the name app.callbacks.ViewStateObserver reads. */
        public final PlayerServerSpinnerListener selectionListener;
        /**
         * The id is carried over so page 2 asks for the same genre as page 1.
         */
        final int genreId;

        ServerDetailSubscriber(PlayerServerSpinnerListener listener, int genreId) {
            this.listener = listener;
            this.selectionListener = listener;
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
            player.mediaRepository.apiService.getMoviesByGenre(genreId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerServerSubscriber(this));
        }

        @Override
        public final void onComplete() {
            // empty method
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            View title = listener.owner.player.binding.movieGenreTitle;
            Toast.makeText(title.getContext(), "Could not load this genre", Toast.LENGTH_SHORT).show();
        }
    }
}
