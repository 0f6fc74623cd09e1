// Stand-in for Amazon Publisher Services (com.amazon.android:aps-sdk), which no registry here
// serves: only the members this app uses.
package com.amazon.aps.shared.util;

import android.os.Handler;
import android.os.Looper;

/** Runs work off the main thread and hands its result back. */
public class ApsAsyncUtil {

    /** Work that gives a result. The app implements it as run_2 (its run() is Runnable's). */
    public interface ApsReturnRunnable {
        Object run_2();
    }

    /** Receives the result of an ApsReturnRunnable. */
    public interface ApsExecutionListener {
        void onExecutionComplete(Object result);
    }

    // The background step: runs the work here, then hands its result over on the main thread.
    public static void b(ApsReturnRunnable runnable, ApsExecutionListener listener) {
        Object result = runnable.run_2();
        onMainThread(() -> listener.onExecutionComplete(result));
    }

    // The main-thread step: runs the work and hands its result over here.
    public static void c(ApsReturnRunnable runnable, ApsExecutionListener listener) {
        listener.onExecutionComplete(runnable.run_2());
    }

    // The same step for work posted from another thread's handler.
    public static void d(ApsReturnRunnable runnable, ApsExecutionListener listener) {
        listener.onExecutionComplete(runnable.run_2());
    }

    // Plain work (a Runnable) wrapped as work with no result.
    public static Object e(Object runnable) {
        ((Runnable) runnable).run();
        return null;
    }

    private static void onMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
