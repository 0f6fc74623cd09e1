package com.elvatia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.splash.SplashActivity;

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
        backend = BackendServer.start(0);
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    /** The running backend stand-in (what it received or mailed). */
    public static BackendServer backend() {
        return backend;
    }

    /** Runs the main thread's queue for a while, until done says so. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        backend.stop();
    }

    /** The program's start: the splash screen with the backend's settings; returns what it opens. */
    public static Intent start() throws InterruptedException {
        return runSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}
