package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.model.upcoming.Upcoming;

import java.util.List;

import javax.inject.Inject;

import api.MediaRepository;
import app.settings.AppSettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The upcoming titles' view model: the screens request through the repository (API code from the
 * settings) and post the answers here: the list of upcoming titles (upcomingLiveData) and one title
 * (upcomingData). Their requests are kept in compositeDisposable and end with the view model.
 */
public class UpcomingViewModel extends ViewModel {

    /** The repository (two names: the list screen and the title screen each use one). */
    public final MediaRepository mediaRepository;
    public final MediaRepository repository;
    public final AppSettings settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<List<Upcoming>> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Upcoming> upcomingData = new MutableLiveData<>();

    @Inject
    public UpcomingViewModel(MediaRepository mediaRepository, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
