/*
 * Reacts to an auth-info item on the home fragment by reporting that the subscription ended,
 * opening the splash screen and closing the current activity. Completion, error and subscription
 * signals are dropped, so a stream that only fails causes no navigation.
 */
package home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.listeners.PlaybackLauncher;

import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionEndedRetryObserver implements Observer {
    public final HomeFragment2 fragment;

    @Override // reactive.AnimeDetailsBinder
    public final void onNext(@NotNull Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        // The item's contents are never read beyond the cast. Its mere arrival drives the exit,
        // and requireActivity throws if the fragment is no longer attached.
        Fragment fragment = this.fragment;
        PlaybackLauncher.showMessage(fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    public SubscriptionEndedRetryObserver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onComplete() {
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onError(@NotNull Throwable th) {
    }
}
