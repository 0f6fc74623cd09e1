package com.elvatia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import backend.BackendServer;
import network.ApiClient;

/** Tests of the jobs: the backend stand-in runs, the app points at it, and the start is run first. */
public abstract class StartedAppTest {

    private static BackendServer backend;

    /**
     * A backend of each test's own, so that what a test changes in its data stays with it. The app reads
     * its backend address at each test's start, so it is pointed here after that.
     */
    @Before
    public void startBackend() throws Exception {
        ioBusy = new AtomicInteger();
        backend = BackendServer.start(0);
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    /** The running backend stand-in (what it received or mailed). */
    public static BackendServer backend() {
        return backend;
    }

    /**
     * The app's Rx work off the main thread (Schedulers.io()) that this test scheduled and that is not
     * done yet; each test counts its own, so that work an earlier test left blocked is not waited for.
     */
    private static volatile AtomicInteger ioBusy = new AtomicInteger();
    private static final Executor ioPool = Executors.newCachedThreadPool();
    private static final Scheduler countedIo = Schedulers.from(task -> {
        AtomicInteger busy = ioBusy;
        busy.incrementAndGet();
        ioPool.execute(() -> {
            try {
                task.run();
            } finally {
                busy.decrementAndGet();
            }
        });
    });

    static {
        RxJavaPlugins.setIoSchedulerHandler(io -> countedIo);
    }

    /**
     * Runs the main thread's queue until done says so. It gives up only after a minute, so that a busy
     * machine's late answers still count; the assertion after it tells what did not happen.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = deadline();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** When a wait that began now gives up (System.nanoTime()): a minute on. */
    public static long deadline() {
        return System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
    }

    /**
     * Runs the main thread's queue until every request the app has made is answered and handled: the
     * backend answers none, the app's HTTP calls and Rx work are done and the main thread has nothing due.
     */
    public static void settle() throws InterruptedException {
        idleUntil(() -> backend.inFlight() == 0 && ioBusy.get() == 0
                && ApiClient.httpClient.dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the splash screen until it starts the next screen; returns the intent it started. */
    public static Intent runSplash(SplashActivity splash) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertNotNull("the splash screen moves on", next[0]);
        return next[0];
    }

    /** The program's start through to the main screen it opens. */
    public static BaseActivity startToMainScreen() throws InterruptedException {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Lets answers still on their way land while this test's screens are alive: run in a later test's
     * set-up, they would lay out views of a finished test.
     */
    @After
    public void settleAndStopBackend() throws InterruptedException {
        settle();
        backend.stop();
    }

    /** The program's start: the splash screen with the backend's settings; returns what it opens. */
    public static Intent start() throws InterruptedException {
        return runSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}
