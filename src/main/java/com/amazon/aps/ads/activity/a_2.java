package com.amazon.aps.ads.activity;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an Amazon class): the success consumer of a backend request
 * (the details screens' favourite-status check) that posts the answer into the LiveData it was
 * built with.
 */
public final class a_2 implements Consumer<Object> {
    public final MutableLiveData b;

    public a_2(MutableLiveData liveData) {
        this.b = liveData;
    }

    @Override
    public void accept(Object value) {
        this.b.setValue(value);
    }
}
