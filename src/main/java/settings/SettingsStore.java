package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The download engine's view of the app preferences (the default SharedPreferences). */
public class SettingsStore {

    public final Context context;
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }
}
