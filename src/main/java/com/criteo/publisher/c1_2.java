package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not a Criteo class). Kind 3: the success consumer of a backend
 * request that posts the answer into the view model's LiveData it was built with.
 */
public final class c1_2 implements Consumer<Object> {
    public final int a;
    public final Object b;

    public c1_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.a) {
            default:
                ((MutableLiveData) this.b).setValue(value);
                return;
        }
    }
}
