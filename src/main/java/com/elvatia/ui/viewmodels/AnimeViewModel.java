package com.elvatia.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.report.Report;

import api.MediaLoader;
import api.MediaRepository;
import app.model.MediaSource;
import app.seasons.MediaSourceGroup;
import app.settings.AppSettings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.MediaResponse;
import timber.log.Timber;

/**
 * The anime details screen's data: the anime itself, its related titles, external (IMDB) details,
 * the chosen season and its episodes, comments and the report answer. Loads run on the io
 * scheduler and post into the live data; subscriptions end in onCleared.
 */
public class AnimeViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    /** The repository the rating and report calls go through (the same one). */
    public final MediaRepository repository;
    public final MediaLoader mediaLoader;
    public final AppSettings settingsManager;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The same container under the name the watch-list actions use. */
    public final CompositeDisposable disposables = compositeDisposable;

    public final MutableLiveData<Media> details = new MutableLiveData<>();
    public final MutableLiveData<MediaResponse> relatedMedia = new MutableLiveData<>();
    public final MutableLiveData<Media> externalDetails = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> comments = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    /** The chosen season's id; the episode list is built from it. */
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();
    /** The same value under the name the episodes fragment uses. */
    public final MutableLiveData<String> selectedSeason = seasonId;

    public AnimeViewModel(MediaRepository mediaRepository, MediaLoader mediaLoader, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.mediaLoader = mediaLoader;
        this.settingsManager = settingsManager;
    }

    /** Loads the anime (seasons, episodes and video links included) into {@link #details}. */
    public void loadDetails(String id) {
        compositeDisposable.add(mediaRepository.mediaApi.getAnimeDetails(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details::setValue, this::handleError));
    }

    /** Loads the anime's comments into {@link #comments}. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.mediaApi.getAnimeComments(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, this::handleError));
    }

    /** One season's episodes, loaded when asked for. */
    public LiveData<MediaSourceGroup> getAnimes(String seasonId) {
        MutableLiveData<MediaSourceGroup> season = new MutableLiveData<>();
        compositeDisposable.add(mediaRepository.mediaApi.getAnimeSeasons(seasonId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season::setValue, this::handleError));
        return season;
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
