package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import downloads.DownloadTracker;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own consumer (not Criteo) of an Rx result; kind says what the target does with it.
 * Kind 2: the settings screen's languages LiveData takes the loaded list. Kind 3: the download
 * tracker takes the downloads as read from the database (EasyPlexApp).
 */
public final class r0_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 2:
                ((MutableLiveData<Object>) target).setValue(value);
                break;
            default:
                ((DownloadTracker) target).update((List) value);
                break;
        }
    }
}
