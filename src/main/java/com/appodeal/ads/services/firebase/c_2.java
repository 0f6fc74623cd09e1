package com.appodeal.ads.services.firebase;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own error consumer (merged; kind picks the owner). Kind 3: the home view model's plans
 * request failed; it is logged and plansLiveData keeps its last value.
 */
public final class c_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 3:
                Timber.e(throwable);
                return;
        }
    }
}
