/*
 * Opens the settings screen after the app's start, flips the autoplay switch and checks the value
 * written to the shared "Preferences" file. It then builds a second settings screen to check that
 * it reads the stored value back and that switching it there writes again.
 */
package com.elvatia.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import com.elvatia.StartedAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The settings screen, opened after the start, keeps its switches in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends StartedAppTest {

    @Test
    public void autoplaySwitchIsStoredAndShownAgainOnTheNextVisit() throws Exception {
        start();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        // Checking and then clearing makes the second call a real change whatever the switch
        // started as, so its listener writes false.
        settings.binding.autoplaySwitch.setChecked(true);
        settings.binding.autoplaySwitch.setChecked(false);
        // The default of true means this passes only if false was actually written.
        assertFalse(prefs.getBoolean("autoplay_check", true));

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse("a cleared switch stays cleared", again.binding.autoplaySwitch.isChecked());
        again.binding.autoplaySwitch.setChecked(true);
        assertTrue(prefs.getBoolean("autoplay_check", false));
    }
}
