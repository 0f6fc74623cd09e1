package prefs;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store over SharedPreferences "Preferences", as ConfigRepository. */
public class ConfigRepository extends SessionStore {

    public ConfigRepository(SharedPreferences preferences) {
        super(preferences);
    }
}
