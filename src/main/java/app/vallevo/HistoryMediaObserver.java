package app.vallevo;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The backend's history answer for a series (HistoryObserver's remote path, when local history is
 * off): once it arrives, the saved position of the history entry's episode is read from the backend
 * too and fills the series screen's resume bar, as the local path does from the database.
 */
public final class HistoryMediaObserver implements Observer<Media> {

    public final ValleVoActivity activity;
    public final History history;

    public HistoryMediaObserver(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        if (history.episodeId == null) {
            activity.onResumeLoaded(history, null);
            return;
        }
        activity.mediaRepository.mediaApi.getResume(history.episodeId, activity.appSettings.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resume -> activity.onResumeLoaded(history, resume), Timber::e);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
