/*
 * Drives the main screen from the backend's settings and from connectivity broadcasts under
 * Robolectric. The first test sets three backend params before startToMainScreen, so they are
 * among the settings the start loads. A finally block restores them so later tests see no message
 * and a visible live item. The second test sets the shadow ConnectivityManager's active network to
 * null and back, broadcasts CONNECTIVITY_ACTION each time, and idles the main looper before
 * reading which fragment the main screen shows.
 */
package com.elvatia.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import home.HomeFragment2;
import playback.PlaybackFragment;

/** What the backend's settings put on the main screen, and how it follows the connection. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StartedAppTest {

    /**
     * Reads the fragment the fragment manager marks as primary navigation; the offline and online
     * checks use it to tell which section is on screen.
     */
    private static Fragment shown(BaseActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theSettingsCustomMessageShowsAndTheLiveTvItemFollowsItsSwitch() throws Exception {
        // The live item shown and its channels: StreamingFragmentTest.
        JsonObject params = backend().params();
        // Set before startToMainScreen so the message dialog and the hidden live item come from
        // the settings that start reads.
        params.addProperty("custom_message_status", 1);
        params.addProperty("custom_message", "Maintenance tonight");
        params.addProperty("livetv_hidden", 1);
        try {
            BaseActivity main = startToMainScreen();
            Dialog message = ShadowDialog.getLatestDialog();
            assertTrue("the message shows", message != null && message.isShowing());
            assertEquals("Maintenance tonight", ((TextView) message.findViewById(R.id.custom_alert_text)).getText().toString());
            message.findViewById(R.id.bt_close).performClick();
            assertFalse("closed", message.isShowing());
            assertFalse("live TV hidden", main.mainBinding.navigation.getMenu().findItem(R.id.navigation_live).isVisible());
        } finally {
            // Restored even when an assertion fails, because later starts read the same
            // backend().params() object.
            params.addProperty("custom_message_status", 0);
            params.addProperty("custom_message", "");
            params.addProperty("livetv_hidden", 0);
        }
    }

    @Test
    public void aLostConnectionShowsTheDownloadsAndItsReturnShowsHomeAgain() throws Exception {
        BaseActivity main = startToMainScreen();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the same network info can be put back for the return to online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers the broadcast on the main looper, so idling it lets the receiver's
        // fragment switch finish before shown() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("offline: the downloads, got " + shown(main), shown(main) instanceof PlaybackFragment);
        assertFalse(main.helper.networkAvailable.get());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("online again: home, got " + shown(main), shown(main) instanceof HomeFragment2);
        assertTrue(main.helper.networkAvailable.get());
    }
}
