package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.model.settings.Settings;

import java.util.List;

import javax.inject.Inject;

import api.MediaListLoader;
import app.settings.AppSettings;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The settings screen's view model: the stored settings and the list of subtitle languages that
 * the screen loads into languagesLiveData.
 */
public class SettingsViewModel extends ViewModel {

    public final AppSettings settingsManager;
    public final MediaListLoader mediaListLoader;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Settings> settingsData = new MutableLiveData<>();
    public final MutableLiveData<List<?>> languagesLiveData = new MutableLiveData<>();

    @Inject
    public SettingsViewModel(AppSettings settingsManager, MediaListLoader mediaListLoader) {
        this.settingsManager = settingsManager;
        this.mediaListLoader = mediaListLoader;
    }

    /** Publishes the stored settings again. */
    public void refreshPreferences() {
        settingsData.setValue(settingsManager.getSettings());
    }

    /** Drops a language load still pending, so the next one replaces it. */
    public void refreshSubtitles() {
        compositeDisposable.clear();
    }

    /** The home screen's settings: the stored ones first (loadSettings), then the backend's (loadConfig). */
    public final MutableLiveData<Settings> settings = new MutableLiveData<>();

    public void loadSettings() {
        settings.setValue(settingsManager.getSettings());
    }

    /** Asks the backend for the settings ("params"), stores them and publishes them. */
    public void loadConfig() {
        compositeDisposable.add(mediaListLoader.getApi().getParams()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    settingsManager.saveSettings(loaded);
                    settings.setValue(loaded);
                }, error -> timber.log.Timber.e(error)));
    }

    /**
     * The subscription plans that the home drawer's subscribe button shows (observer o_2 kind 1):
     * asked of the backend (plans/{purchase code}) when first observed.
     */
    public final MutableLiveData<app.plans.PlansResponse> subscriptionData = new MutableLiveData<app.plans.PlansResponse>() {
        @Override
        protected void onActive() {
            if (getValue() == null) {
                loadPlans();
            }
        }
    };

    public void loadPlans() {
        compositeDisposable.add(mediaListLoader.getApi().getPlans(settingsManager.getSettings().getPurchaseKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriptionData::setValue, error -> timber.log.Timber.e(error)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
