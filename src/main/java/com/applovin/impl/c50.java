package com.applovin.impl;

import com.google.firebase.inappmessaging.internal.Logging;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an AppLovin class). Kind 3: the error side of the in-app
 * message campaign fetch (trackselection.i_2), logged; the fetch then ends empty.
 */
public final class c50 implements Consumer<Throwable> {
    public final int kind;

    public c50(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Logging.c("Service fetch error: " + error.getMessage());
    }
}
