package home;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 * Answer of emptying the signed-out account's local my list on logout (LogoutClickListener): only
 * logged, since the screen moves on to the splash at once.
 */
public final class ProfileClearObserver implements CompletableObserver {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
        Timber.d("Local list cleared on logout");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }
}
