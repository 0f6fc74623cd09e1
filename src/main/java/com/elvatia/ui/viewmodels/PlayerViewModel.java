package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.Media;

import api.MediaRepository;
import app.model.StreamLink;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.elvatia.data.model.genres.GenresByID;
import remote.MediaApi;

/**
 * The built-in player's view model: the panels' data (genres, the title's details, an episode's
 * details and its subtitles), loaded from the backend through the repository. Requests started
 * here are disposed with the view model.
 */
public class PlayerViewModel extends ViewModel {

    public final MediaRepository repository;

    /** The title requests by id alone (media/detail/{id}/0). */
    public final MediaApi mediaLocalRepository;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    /** A film's (or live stream's) details. */
    public final MutableLiveData<Media> mediaDetails = new MutableLiveData<>();

    /** A series' or anime's episode details. */
    public final MutableLiveData<Media> valleVo = new MutableLiveData<>();

    /** An episode's video link with its subtitles. */
    public final MutableLiveData<StreamLink> episodeVideo = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository repository) {
        this.repository = repository;
        this.mediaLocalRepository = repository.api;
    }

    /** Loads a film's details into mediaDetails. */
    public void loadMovieDetails(String id, String code) {
        compositeDisposable.add(repository.api.getMediaDetails(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaDetails::setValue, error -> mediaDetails.setValue(null)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
