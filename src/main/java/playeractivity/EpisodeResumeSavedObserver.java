package playeractivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** The backend's answer to saving an episode's resume position. Nothing on screen changes; a failure is logged. */
public final class EpisodeResumeSavedObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object answer) {
    }

    @Override
    public void onError(Throwable error) {
        Timber.e(error, "resume position not saved");
    }

    @Override
    public void onComplete() {
    }
}
