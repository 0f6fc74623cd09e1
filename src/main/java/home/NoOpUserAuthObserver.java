/*
 * Subscribes to a stream of user auth info and discards every signal: items, completion, errors
 * and the subscription handle.
 */
package home;

import com.elvatia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NoOpUserAuthObserver implements Observer {
    @Override // reactive.AnimeDetailsBinder
    public final void onComplete() {
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onError(@NotNull Throwable th) {
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onNext(@NotNull Object obj) {
        // The cast still throws ClassCastException if an item is not UserAuthInfo, so only that
        // type may be emitted.
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override // reactive.AnimeDetailsBinder
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }
}
