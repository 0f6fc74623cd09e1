package com.google.firebase.inappmessaging.internal;

import android.util.Pair;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The app's merged lambda under this short name (com.amazon.aps.shared.util.b_2): joins the
 * installation id and its token (InstallationTokenResult) into one pair (first = id, second =
 * token) for the campaign fetch.
 */
public final class r_2 implements BiFunction<Object, Object, Pair<Object, Object>> {

    @Override
    public Pair<Object, Object> apply(Object id, Object token) {
        return new Pair<>(id, token);
    }
}
