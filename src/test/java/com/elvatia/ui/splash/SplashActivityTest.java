/*
 * Runs a first start through the splash screen and checks where it leads, the settings it loaded
 * and the install flag it stored.
 */
package com.elvatia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the splash screen loads the settings from the backend and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends StartedAppTest {

    @Test
    public void firstStartLoadsTheSettingsAndOpensTheMainScreenForGuests() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // runSplash hands back the intent the splash screen starts once its loading is done.
        Intent next = runSplash(splash);

        assertEquals("the backend's settings allow guests", BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EasyPlex", splash.appConfig.getSettings().getAppName());
        // The default of false means the assertion fails unless the splash screen wrote true.
        assertTrue("the install is registered once", splash.prefs.getBoolean("first_install", false));
    }
}
