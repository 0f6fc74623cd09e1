package com.applovin.impl;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

/**
 * The app's own merged lambda under this short name (not AppLovin's): a Play services Task as a
 * Maybe source (com.amazon.aps.shared.util.b_2): the task's result or failure is delivered on the
 * given executor.
 */
public final class s00<T> implements MaybeOnSubscribe<T> {
    public final Task<T> task;
    public final Executor executor;

    public s00(Task<T> task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void subscribe(MaybeEmitter<T> emitter) {
        task.addOnSuccessListener(executor, emitter::onSuccess);
        task.addOnFailureListener(executor, emitter::onError);
    }
}
