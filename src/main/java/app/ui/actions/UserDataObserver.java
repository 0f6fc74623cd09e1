package app.ui.actions;

import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.splash.SplashActivity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * Receives the signed-in user's data on the splash screen, stores it in the session, then opens
 * the next screen (StartupTaskRunnable). Without a signed-in user the request fails and the start
 * goes on the same way.
 */
public final class UserDataObserver implements Observer<UserAuthInfo> {

    public final SplashActivity activity;

    public UserDataObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserAuthInfo userAuthInfo) {
        activity.appConfig.setUserInfo(userAuthInfo);
        new StartupTaskRunnable(activity, 0).run();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.d(e, "No user data");
        new StartupTaskRunnable(activity, 0).run();
    }

    @Override
    public void onComplete() {
    }
}
