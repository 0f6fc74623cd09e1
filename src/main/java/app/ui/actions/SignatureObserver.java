package app.ui.actions;

import com.elvatia.ui.splash.SplashActivity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import models.StatusResponse;
import timber.log.Timber;

/**
 * Receives the backend's answer to the app signature it was sent, then lets the splash screen
 * choose its next step (SplashActivity.route). An unreachable backend does not stop the start.
 */
public final class SignatureObserver implements Observer<StatusResponse> {

    public final ParamsObserver observer;

    public SignatureObserver(ParamsObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull StatusResponse response) {
        Timber.d("Signature check: %s", response.getStatus());
        SplashActivity.route(observer.activity);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e, "Signature check failed");
        SplashActivity.route(observer.activity);
    }

    @Override
    public void onComplete() {
    }
}
