/*
 * Checks the settings store kept in the app's "Preferences" file. Before any save, every feature
 * flag reads 0. A settings answer fetched from a local backend and saved is read back by a second
 * store over the same file.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvatia.data.model.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import network.ApiClient;

/** The backend's settings answer ("params") as the app keeps and reads it. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void untilTheFirstAnswerEveryFeatureIsOff() {
        // Robolectric gives each test an empty preferences file, so this store has nothing saved
        // yet.
        Settings settings = new AppSettings(preferences()).getSettings();
        assertEquals(0, settings.getDownloadsEnabled());
        assertEquals(0, settings.getVpnCheck());
    }

    @Test
    public void theSavedAnswerIsKeptAcrossStarts() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            ApiClient.setBaseUrl(backend.baseUrl());
            // blockingFirst waits for the first answer, so the save has finished before the
            // backend stops.
            new AppSettings(preferences()).saveSettings(ApiClient.api().getParams().blockingFirst());
        } finally {
            backend.stop();
        }

        // A new store over the same file stands for a later start, so these values come from
        // storage and not from the store that saved them.
        Settings kept = new AppSettings(preferences()).getSettings();
        assertEquals("snake_case flags are read", 1, kept.getDownloadsEnabled());
        assertEquals(0, kept.getAdmobBanner());
        assertTrue(kept.getSplashImage().startsWith("http://127.0.0.1:"));
    }
}
