package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import api.MediaRepository;
import app.plans.PlansResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home screen's view model: the subscription plans the home screen loads through its repository
 * land in plansLiveData; the requests it starts are kept in compositeDisposable and end with it.
 */
public class HomeViewModel extends ViewModel {

    public final MediaRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<PlansResponse> plansLiveData = new MutableLiveData<>();

    @Inject
    public HomeViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
