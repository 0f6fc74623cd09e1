/*
 * Checks that the app's start sets up its ad config and interstitial key. It also checks that the
 * five notification channels are created only once saved settings turn downloads on.
 */
package com.elvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.video.api.InterstitialAdHelper;

/** The start: the manifest's application injects itself and opens the download channels by the settings' flag. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexAppTest {

    @Test
    public void startInjectsTheAppAndOpensTheDownloadChannelsOnlyWhenDownloadsAreOn() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAdConfig());
        assertNotNull(InterstitialAdHelper.configKey);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // With no saved settings the downloads flag reads 0, so no channel exists yet.
        assertEquals("downloads are off until the settings say 1", 0, notifications.getNotificationChannels().size());

        // Saving a JSON answer with downloads 1 and then running onCreate again makes the start
        // read the flag anew.
        app.getAppSettings().saveSettings("{\"downloads\":1}");
        app.onCreate();

        assertEquals(5, notifications.getNotificationChannels().size());
    }
}
