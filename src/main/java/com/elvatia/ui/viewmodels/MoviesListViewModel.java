package com.elvatia.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.ReceivedNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import api.MediaRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The lists' view model (my list, watch history). The home screen's continue-watching row observes
 * latestStreaming (the whole local history, oldest first: the row shows it reversed, as it shows the
 * history that the home reads itself) or, for a profile, latestStreamingForProfile (the profiles'
 * entries); its drawer observes notifications (the received notifications).
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<List<History>> latestStreaming = new MutableLiveData<>();
    public final MutableLiveData<List<History>> latestStreamingForProfile = new MutableLiveData<>();
    public final MutableLiveData<List<ReceivedNotification>> notifications = new MutableLiveData<>();
    /** The history's 1-based pages (HistoryRepository.PAGE_SIZE each): the page shown and the page cached. */
    public final PageTracker pageTracker = new PageTracker();

    @Inject
    public MoviesListViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        disposables.add(mediaRepository.historyStore.getAll().subscribeOn(Schedulers.io()).subscribe(newestFirst -> {
            List<History> list = new ArrayList<>(newestFirst);
            Collections.reverse(list);
            latestStreaming.postValue(list);
            List<History> profileList = new ArrayList<>();
            for (History history : list) {
                if (history.getProfileHistoryId() != null) {
                    profileList.add(history);
                }
            }
            latestStreamingForProfile.postValue(profileList);
        }, throwable -> Timber.e(throwable)));
        disposables.add(mediaRepository.notificationsRepository.observeNotifications().subscribe(notifications::postValue));
    }

    /** Empties the local watch history (and the resume positions with it). */
    public void clearHistory() {
        disposables.add(Completable.fromAction(mediaRepository.databaseCache::clear).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Empties the stored resume positions only (logout, after clearHistory). */
    public void clearResumes() {
        disposables.add(Completable.fromAction(mediaRepository.databaseCache::clearResumes).subscribeOn(Schedulers.io()).subscribe());
    }

    /** The other logout's names for the same two steps (clearHistory, then clearResumes). */
    public void clearSession() {
        clearHistory();
    }

    public void clearData() {
        clearResumes();
    }

    /** Which history page is shown now and which one was last kept (app.callbacks2.MoviesRefreshAction). */
    public static final class PageTracker {
        private final HistoryPage current = new HistoryPage();
        private final HistoryPage cached = new HistoryPage();

        public HistoryPage current() {
            return current;
        }

        public HistoryPage cached() {
            return cached;
        }
    }

    /** A history page number; the first page is 1. */
    public static final class HistoryPage {
        private int page = 1;

        public int getPage() {
            return page;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
