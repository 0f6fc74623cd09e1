package handlers;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error consumer of an Rx subscription; kind says whose. Kind 10: the download tracker's
 * reading of the downloads (EasyPlexApp), which only logs the failure.
 */
public final class ErrorHandler implements Consumer<Throwable> {

    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Kind 10 (the only one any caller uses): the failure is logged and nothing retries.
        Timber.e(throwable, "Getting the downloads failed");
    }
}
