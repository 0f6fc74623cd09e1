package com.elvatia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.media.Resume;
import com.elvatia.data.model.report.Report;

import api.MediaRepository;
import app.results.ItemsResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import models.FavoriteState;
import timber.log.Timber;

/**
 * The film details screen's data (also the cast screen's): the film, its resume position on the
 * backend, its IMDb cast and favourite state, the report answer, the chosen cast member and their
 * films. Loads run on the io scheduler and post into the live data; subscriptions end in onCleared.
 */
public class MovieDetailViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    /** The same repository under the name the favourite actions use. */
    public final MediaRepository repository;
    public final AuthManager authManager;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resume> watchProgressMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The cast member whose films the cast screen shows. */
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<ItemsResult> castMovies = new MutableLiveData<>();
    /** The cast member's films, paged (set when castId is switch-mapped to its pages). */
    public LiveData<PagedList<Media>> filmography = new MutableLiveData<>();
    /** The film's cast as IMDb lists it (details provider "IMDB"). */
    public final MutableLiveData<ItemsResult> imdbCast = new MutableLiveData<>();
    /** Whether the film is among the favourites (the film screen's favourite button follows it). */
    public final MutableLiveData<FavoriteState> favoriteState = new MutableLiveData<>();

    public MovieDetailViewModel(MediaRepository mediaRepository, AuthManager authManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.authManager = authManager;
    }

    /** Loads the film (videos, downloads, subtitles, genres included) into {@link #movieDetailMutableLiveData}. */
    public void getMovieDetails(String id) {
        compositeDisposable.add(mediaRepository.mediaApi.getMediaDetails(id, mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailMutableLiveData::setValue, this::handleError));
    }

    /** Loads the backend's resume position of the film into {@link #watchProgressMutableLiveData}. */
    public void loadWatchProgress(String id) {
        compositeDisposable.add(mediaRepository.mediaApi.getResume(id, mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(watchProgressMutableLiveData::setValue, this::handleError));
    }

    /** Loads the film's IMDb cast into {@link #imdbCast}. */
    public void loadImdbCast(String imdbId) {
        compositeDisposable.add(mediaRepository.mediaApi.getImdbCast(Integer.parseInt(imdbId), mediaRepository.settingsManager.getSettings().getImdbApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imdbCast::setValue, this::handleError));
    }

    /** Loads into {@link #favoriteState} the backend's favourite status of the film (online) or the local table's. */
    public void loadFavorite(String id, boolean online) {
        Single<FavoriteState> state = online
                ? mediaRepository.mediaApi.getFavoriteStatus(id).map(status -> new FavoriteState("favorite".equals(status.getStatus()) ? 1 : 0))
                : Single.fromCallable(() -> new FavoriteState(mediaRepository.favoritesDao.isFavorite(Integer.parseInt(id)) ? 1 : 0));
        compositeDisposable.add(state.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteState::setValue, this::handleError));
    }

    public void handleError(Throwable throwable) {
        Timber.e(throwable, "In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
