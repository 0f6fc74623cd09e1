package prefs;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store over SharedPreferences "Preferences", as AnalyticsConfig. */
public class AnalyticsConfig extends SessionStore {

    public AnalyticsConfig(SharedPreferences preferences) {
        super(preferences);
    }
}
