package app.ui.actions;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import models.StatusResponse;
import timber.log.Timber;

/** Logs the backend's answer to the first-install report; the start does not wait for it. */
public final class InstallObserver implements Observer<StatusResponse> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull StatusResponse response) {
        Timber.d("Install registered: %s", response.getStatus());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e, "Registering the install failed");
    }

    @Override
    public void onComplete() {
    }
}
