package com.elvatia.ui.details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.splash.SplashActivityTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import network.ApiClient;

/**
 * J6: the film details screen, opened after the start, sits behind the purchase-code check; the
 * backend stand-in refuses it, so the screen closes its task.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsLicenceTest {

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

    @Test
    public void filmDetailsCloseWhileThePurchaseCodeIsRefused() throws Exception {
        SplashActivityTest.runSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Media film = new Media();
        film.setId("1");
        for (Class<? extends Activity> screen : java.util.List.of(MovieDetailsActivity.class)) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", film);
            // A task closed in onCreate never reaches onStart or onResume.
            Activity details = Robolectric.buildActivity(screen, open).create().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName() + " closes", details.isFinishing());
        }
    }
}
