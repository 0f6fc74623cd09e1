package com.applovin.impl;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own error consumer for the home screen's notifications stream (merged lambda): a
 * failure is logged and the notifications shown stay as they were.
 */
public final class rz implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
