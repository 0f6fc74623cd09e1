package com.criteo.publisher;

import com.elvatia.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not a Criteo class). Built with the live-streaming details view
 * model it is the error consumer of that screen's backend requests (the view model logs them).
 */
public final class t0_2 implements Consumer<Throwable> {
    public final Object b;

    public t0_2(Object owner) {
        this.b = owner;
    }

    @Override
    public void accept(Throwable error) {
        ((StreamingDetailViewModel) this.b).handleError(error);
    }
}
