package com.elvatia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import network.ApiClient;

/** J1, the start: the splash screen loads the settings from the backend and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @Before
    public void pointAtBackend() {
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the splash screen until it starts the next screen; returns the intent it started. */
    public static Intent runSplash(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash screen moves on", next);
        return next;
    }

    @Test
    public void firstStartLoadsTheSettingsAndOpensTheMainScreenForGuests() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = runSplash(splash);

        assertEquals("the backend's settings allow guests", BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EasyPlex", splash.appConfig.getSettings().getAppName());
        assertTrue("the install is registered once", splash.prefs.getBoolean("first_install", false));
    }
}
