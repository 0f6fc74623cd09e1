/*
 * Handles the result of a ringtone picker opened from the appearance settings. On a successful
 * result that carries a picked URI, it shows the ringtone's title as the summary of the
 * notification sound preference. It also stores the URI string under that same preference key in
 * shared preferences. A cancelled result, missing data or no picked URI leaves everything
 * unchanged.
 */
package app.settings2;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.settings.AppPreferences;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

public final class RingtoneResultCallback implements ActivityResultCallback {


    public final AppearanceSettingsFragment fragment;

    public RingtoneResultCallback(final AppearanceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {

        ActivityResult result = (ActivityResult) o;

        AppearanceSettingsFragment anchor = fragment;


        final Intent data = result.getData();

        // -1 is Activity.RESULT_OK, so any other code, such as a cancel, is ignored.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }


        // This is RingtoneManager.EXTRA_RINGTONE_PICKED_URI, which is null when silence was
        // chosen.
        final Uri newVal = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");


        if (newVal == null) {
            return;
        }


        final Preference preference = anchor.findPreference(anchor.getString(R.string.pref_key_notify_sound));

        if (preference != null) {
            // getActivity() must be non-null here, so the fragment has to be attached when the
            // result arrives.
            Context context = anchor.getActivity().getApplicationContext();
            preference.setSummary(RingtoneManager.getRingtone(context, newVal).getTitle(context));
        }


        final AppPreferences appPreferences =  anchor.preferences;

        String uriString = newVal.toString();

        // apply() writes in the background, and the URI is stored even when no preference was
        // found to update the summary.
        appPreferences.sharedPreferences.edit().putString(appPreferences.context.getString(R.string.pref_key_notify_sound), uriString).apply();

        return;


    }
}
