package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not a library class): the success consumer of a backend request
 * that puts the answer into a view model's live data (on the main thread, where the requests are
 * delivered). The player's episode link (with its subtitles).
 */
public final class c_2 implements Consumer<Object> {
    public final MutableLiveData liveData;

    public c_2(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object value) {
        this.liveData.setValue(value);
    }
}
