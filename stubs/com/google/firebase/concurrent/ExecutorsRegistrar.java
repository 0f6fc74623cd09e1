// Stand-in for Firebase (com.google.firebase:firebase-common / firebase-components), which cannot run
// here: only the members this app uses. Members the app reaches through the SDK's own merged lambdas keep
// the short names the app calls them by.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    /** The background, lite and blocking executors, each made on first use. */
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), ExecutorsRegistrar::daemon));
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors(), ExecutorsRegistrar::daemon));
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(4, ExecutorsRegistrar::daemon));

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "firebase-executor");
        thread.setDaemon(true);
        return thread;
    }
}
