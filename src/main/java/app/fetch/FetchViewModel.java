package app.fetch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvatia.ui.downloadmanager.core.exception.HttpException;

import java.net.URL;

import app.settings.AppPreferences;
import downloads.DownloadEngine;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The link page's model (LinkFragment): the typed link, and the state of the check that asks the
 * server about it (a HEAD request; app.callbacks.ViewStateObserver kind 5 shows each state).
 */
public class FetchViewModel extends AndroidViewModel {

    /** The link being checked and the size the server announced (-1 when unknown). */
    public static final class FetchParams {
        public String url;
        public long totalBytes = -1;
    }

    public enum Status {
        UNKNOWN,
        FETCHING,
        FETCHED,
        ERROR
    }

    /** One state of the check; error is set only with ERROR. */
    public static final class FetchState {
        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    public final FetchParams fetchParams = new FetchParams();
    public final AppPreferences preferences;
    public final MutableLiveData<FetchState> state = new MutableLiveData<>(new FetchState(Status.UNKNOWN, null));
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FetchViewModel(@NonNull Application application) {
        super(application);
        preferences = new AppPreferences(application);
    }

    /** Asks the server about fetchParams.url: FETCHING, then FETCHED or ERROR. */
    public void fetch() {
        String url = fetchParams.url;
        state.setValue(new FetchState(Status.FETCHING, null));
        disposables.add(Single.fromCallable(() -> {
                    Request request = new Request.Builder().url(new URL(url)).head().build();
                    try (Response response = DownloadEngine.getInstance(getApplication()).client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            throw new HttpException(response.message(), response.code());
                        }
                        String length = response.header("Content-Length");
                        return length != null ? Long.parseLong(length) : -1L;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(totalBytes -> {
                    fetchParams.totalBytes = totalBytes;
                    state.setValue(new FetchState(Status.FETCHED, null));
                }, error -> state.setValue(new FetchState(Status.ERROR, error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
