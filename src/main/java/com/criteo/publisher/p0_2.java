package com.criteo.publisher;

import com.elvatia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged consumer under this short name (not Criteo's): kind selects the target.
 * Kind 4: the error consumer of the series details view model's requests, handed to its
 * handleError.
 */
public final class p0_2 implements Consumer {

    public final Object target;
    public final int kind;

    public p0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 4:
                ((SerieDetailViewModel) target).handleError((Throwable) value);
                break;
            default:
                break;
        }
    }
}
