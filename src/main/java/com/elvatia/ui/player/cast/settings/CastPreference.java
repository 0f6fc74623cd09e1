/*
 * The activity hosts a preference fragment in its content view. The fragment builds its screen in
 * code, without an XML resource, and holds one preference whose summary is the installed package's
 * version name.
 */
package com.elvatia.ui.player.cast.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.elvatia.R;

/**
 * The cast settings screen (main screen menu "settings" of the cast menu): shows the app's
 * version, which the cast receiver pairs with.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace, unlike add, swaps out a fragment restored after recreation instead of stacking
        // a second one over it.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new CastSettingsFragment())
                .commit();
    }

    public static class CastSettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Built in code, so there is no preference XML to edit for this screen.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            Preference version = new Preference(requireContext());
            version.setKey("app_version");
            version.setTitle(R.string.cast_settings_version);
            String name;
            try {
                // If the package lookup fails, the summary stays null and the preference shows
                // only its title.
                name = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            } catch (Exception e) {
                name = null;
            }
            version.setSummary(name);
            screen.addPreference(version);
            setPreferenceScreen(screen);
        }
    }
}
