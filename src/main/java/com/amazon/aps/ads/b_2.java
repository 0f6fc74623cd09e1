package com.amazon.aps.ads;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * The app's own merged lambda (not an Amazon class): the error consumer of the login view model's
 * favourite-status request (the details screens); the failure is logged and the icon keeps its
 * state.
 */
public final class b_2 implements Consumer<Throwable> {
    public final Object a;

    public b_2(Object viewModel) {
        this.a = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "In onError()%s", error.getMessage());
    }
}
