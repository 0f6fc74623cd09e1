package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.data.model.report.Report;

import api.MediaRepository;
import app.model.MediaSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import managers.DeviceManager;
import timber.log.Timber;

/**
 * The live-streaming details screen's data: the channel itself, its stream source (requested with
 * the device id by the details observer), the report answer, and the local favourite rows.
 * Subscriptions end in onCleared.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    /** The same repository under the name the report listener uses. */
    public final MediaRepository repository;
    public final AuthManager authManager;
    public final DeviceManager deviceManager;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> streamDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> streamSource = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaRepository mediaRepository, AuthManager authManager, DeviceManager deviceManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.authManager = authManager;
        this.deviceManager = deviceManager;
    }

    /** Loads the channel (name, overview, images, genres, link) into {@link #streamDetailMutableLiveData}. */
    public void getStreamingDetail(String id) {
        compositeDisposable.add(mediaRepository.requestInterface
                .getStreamingDetails(id, mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamDetailMutableLiveData::setValue, this::handleError));
    }

    /** Adds the channel to the local favourites (on the calling thread). */
    public void addStreamingFavorite(Stream stream) {
        Timber.d("Adding %s to database", stream.getName());
        mediaRepository.episodeDao.save(stream);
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
