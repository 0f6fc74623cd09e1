package com.elvatia.ui.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elvatia.R;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.splash.SplashActivityTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import home.HomeFragment2;
import network.ApiClient;

/** J2 and J5: the main screen, reached from the start, shows the home feed; its bottom bar opens search. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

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
    public void mainScreenShowsHomeAndTheBottomBarOpensDiscover() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, SplashActivityTest.runSplash(splash)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("home first, got " + shown, shown instanceof HomeFragment2);

        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_discover);
        shadowOf(Looper.getMainLooper()).idle();
        shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("discover after the bar's tap, got " + shown, shown instanceof DiscoverFragment);
    }
}
