package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an AppLovin class): the success consumer of a backend request
 * that puts the answer into a view model's live data (on the main thread, where the requests are
 * delivered).
 */
public final class o_2 implements Consumer<Object> {
    public final MutableLiveData b;

    public o_2(MutableLiveData liveData) {
        this.b = liveData;
    }

    @Override
    public void accept(Object value) {
        this.b.setValue(value);
    }
}
