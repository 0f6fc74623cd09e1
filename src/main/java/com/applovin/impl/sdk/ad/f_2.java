package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an AppLovin class): a backend request's success consumer whose
 * kind picks the owner. Kind 6: the answer goes into the given live data (the upcoming title).
 */
public final class f_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((MutableLiveData) target).setValue(value);
                return;
        }
    }
}
