package com.elvatia.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.factory.ComputeFactory;

import com.elvatia.R;

/**
 * The download manager's limitations settings: how many downloads run at once. The number is
 * typed into an EditText that only takes whole numbers (ComputeFactory's bind listener) and is
 * stored as an int under pref_key_max_active_downloads, where the download engine reads it.
 */
public class LimitationsSettingsFragment extends PreferenceFragmentCompat {

    /** Most digits the number fields take. */
    public static final int MAX_DIGITS = 3;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        String key = getString(R.string.pref_key_max_active_downloads);
        EditTextPreference maxActive = new EditTextPreference(context);
        maxActive.setKey(key);
        maxActive.setPersistent(false);
        maxActive.setTitle(R.string.appui_max_active_downloads);
        int current = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 3);
        maxActive.setText(String.valueOf(current));
        maxActive.setSummary(String.valueOf(current));
        maxActive.setOnBindEditTextListener(new ComputeFactory(0));
        maxActive.setOnPreferenceChangeListener((preference, newValue) -> {
            String text = (String) newValue;
            int value = text.isEmpty() ? 1 : Math.max(1, Integer.parseInt(text));
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
            preference.setSummary(String.valueOf(value));
            return true;
        });
        screen.addPreference(maxActive);
        setPreferenceScreen(screen);
    }
}
