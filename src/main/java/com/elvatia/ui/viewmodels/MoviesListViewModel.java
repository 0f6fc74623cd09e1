package com.elvatia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import api.MediaRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The lists' view model (my list, watch history). */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MoviesListViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Empties the local watch history (and the resume positions with it). */
    public void clearHistory() {
        disposables.add(Completable.fromAction(mediaRepository.databaseCache::clear).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
