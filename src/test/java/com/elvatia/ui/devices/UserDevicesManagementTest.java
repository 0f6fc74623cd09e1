/*
 * Walks from a signed-in main screen through the drawer's settings button and the settings'
 * devices row to the device list. Each screen is built from the intent the previous click started.
 * devicesScreen waits for the adapter to fill, then measures and lays out the RecyclerView so that
 * view holders exist. The test removes the one listed device and then opens a new screen to check
 * the backend no longer lists it.
 */
package com.elvatia.ui.devices;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's "Devices" row lists the account's devices; one can be signed off. */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest extends StartedAppTest {

    private static UserDevicesManagement devicesScreen(SettingsActivity settings) throws Exception {
        settings.binding.deviceManagementButton.performClick();
        UserDevicesManagement devices = Robolectric.buildActivity(UserDevicesManagement.class, AccountSteps.started(settings)).setup().get();
        idleUntil(() -> devices.adapter.getItemCount() > 0);
        RecyclerView list = devices.binding.devicesList;
        // A RecyclerView that has never been measured and laid out has no children, so
        // findViewHolderForAdapterPosition(0) would return null; an exact 1080 by 1920 size gives
        // it room for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return devices;
    }

    @Test
    public void theAccountsDeviceIsListedAndRemovedForGood() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        AccountSteps.home(main).drawerHeaderBinding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, AccountSteps.started(main)).setup().get();

        UserDevicesManagement devices = devicesScreen(settings);
        assertEquals("the backend's one device", 1, devices.adapter.getItemCount());
        View row = devices.binding.devicesList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pixel", ((TextView) row.findViewById(R.id.device_name)).getText().toString());

        row.findViewById(R.id.remove_device).performClick();
        idleUntil(() -> devices.adapter.getItemCount() == 0);
        assertEquals("the row goes", 0, devices.adapter.getItemCount());

        // A new instance built without an intent loads the list again, so an empty adapter here
        // shows the removal reached the backend and was not just dropped from the first screen's
        // list.
        UserDevicesManagement again = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        settle();
        assertEquals("the backend no longer lists it", 0, again.adapter.getItemCount());
    }
}
