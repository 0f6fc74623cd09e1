package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.report.Report;

import api.MediaRepository;
import app.model.MediaSource;
import app.results.ItemsResult;
import app.seasons.MediaSourceGroup;
import app.settings.AppSettings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The series details screen's data: the series (seasons and episodes included), one season's
 * episodes, the IMDb cast, comments and the report answer. Loads run on the io scheduler and post
 * into the live data; subscriptions end in onCleared. The one-letter fields are the same objects
 * under the names the series observer (ScreenObserver) reads.
 */
public class SerieDetailViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final AppSettings settingsManager;
    /** The session the report carries (the same store as settingsManager). */
    public final AppSettings sessionManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<MediaSourceGroup> season = new MutableLiveData<>();
    public final MutableLiveData<ItemsResult> imdbCast = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> mediaSource = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> comments = new MutableLiveData<>();
    /** The same comments under the name the comments dialog observes. */
    public final MutableLiveData<MediaSource> commentsLiveData = comments;
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public final MediaRepository b;
    public final CompositeDisposable d = compositeDisposable;
    public final MutableLiveData<ItemsResult> g = imdbCast;
    public final MutableLiveData<MediaSource> i = mediaSource;

    public SerieDetailViewModel(MediaRepository mediaRepository, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.b = mediaRepository;
        this.settingsManager = settingsManager;
        this.sessionManager = settingsManager;
    }

    /** Loads the series (seasons, episodes and video links included) into {@link #serieDetail}. */
    public void loadSerie(String id) {
        compositeDisposable.add(mediaRepository.mediaApi.getValleVo(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetail::setValue, this::handleError));
    }

    /** Loads one season's episodes into {@link #season}. */
    public void loadSeason(String seasonId) {
        compositeDisposable.add(mediaRepository.mediaApi.getSerieSeasons(seasonId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season::setValue, this::handleError));
    }

    /** Loads the series' comments into {@link #comments}. */
    public void loadComments(int id) {
        compositeDisposable.add(mediaRepository.mediaApi.postComment(id, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, this::handleError));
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
