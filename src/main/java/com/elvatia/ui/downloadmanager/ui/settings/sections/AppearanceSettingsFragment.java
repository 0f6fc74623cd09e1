/*
 * Builds a one-entry preference screen in code whose summary shows the title of the stored
 * notification sound, and opens the ringtone picker when the entry is clicked. The entry is not
 * persistent, so the preference framework never writes its key. This fragment only reads the
 * stored string through preferences.sharedPreferences, once when building the screen and again on
 * each click. The picker's result goes to the callback registered on ringtonePicker, which
 * receives this fragment.
 */
package com.elvatia.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.settings.AppPreferences;
import app.settings2.RingtoneResultCallback;

import com.elvatia.R;

/**
 * The download manager's appearance settings: the sound of the download notifications. A click
 * opens the system ringtone picker; RingtoneResultCallback shows and stores the picked sound.
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    public AppPreferences preferences;

    /**
     * The launcher is registered as a field initializer, which runs during construction; the
     * result API requires registration before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> ringtonePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RingtoneResultCallback(this));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        preferences = new AppPreferences(context);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        String key = getString(R.string.pref_key_notify_sound);
        Preference notifySound = new Preference(context);
        notifySound.setKey(key);
        // With persistence off, the framework saves nothing under this key on click, so the value
        // shown below comes only from what is already stored.
        notifySound.setPersistent(false);
        notifySound.setTitle(R.string.appui_notify_sound);
        String stored = preferences.sharedPreferences.getString(key, null);
        // A missing or empty stored value leaves the summary unset. Otherwise the string is parsed
        // as a URI and that ringtone's title becomes the summary.
        if (!TextUtils.isEmpty(stored)) {
            notifySound.setSummary(RingtoneManager.getRingtone(context, Uri.parse(stored)).getTitle(context));
        }
        notifySound.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            // The picker's list leaves out the silent choice.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            // The key is read again at click time rather than reusing the value from screen
            // creation, so a value stored after the screen was built is the one preselected.
            String current = preferences.sharedPreferences.getString(key, null);
            if (!TextUtils.isEmpty(current)) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(current));
            }
            ringtonePicker.launch(intent);
            // Returning true marks the click as handled.
            return true;
        });
        screen.addPreference(notifySound);
        setPreferenceScreen(screen);
    }
}
