package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a library class). With (download engine, download id): the
 * error side of a finished download's checksum check (the row could not be read back); the
 * download keeps its status and the failure is logged.
 */
public final class f_2 implements Consumer<Throwable> {
    public final Object target;
    public final Object id;

    public f_2(Object target, Object id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Verifying the checksum of %s failed", this.id);
    }
}
