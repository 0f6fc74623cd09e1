package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not a library class): the success consumer of a backend request
 * that puts the answer into a view model's live data (on the main thread, where the requests are
 * delivered). Kind 3: the player's genres.
 */
public final class q_2 implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public q_2(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.liveData.setValue(value);
    }
}
