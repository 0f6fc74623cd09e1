package com.elvatia.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The download manager's browser state: whether the page has finished loading, its status, and the
 * downloads the page offers (a link the WebView would download).
 */
public class BrowserViewModel extends ViewModel {
    public enum Status { UNKNOWN, PAGE_STARTED, PAGE_FINISHED }

    /** A link the page offers as a download. */
    public static final class DownloadEvent {
        public final String url;

        public DownloadEvent(String url) {
            this.url = url;
        }
    }

    public boolean finished;
    public final MutableLiveData<Status> statusLiveData = new MutableLiveData<>(Status.UNKNOWN);
    public final PublishSubject<DownloadEvent> downloadEvents = PublishSubject.create();
}
