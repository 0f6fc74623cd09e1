package managers;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store over SharedPreferences "Preferences", as TokenManager: getToken() gives the access token. */
public class TokenManager extends SessionStore {

    public static final String KEY_PLAYS = "plays";

    public TokenManager(SharedPreferences preferences) {
        super(preferences);
    }

    /** Counts one more play (kept with the session). */
    public void recordPlay() {
        preferences.edit().putInt(KEY_PLAYS, preferences.getInt(KEY_PLAYS, 0) + 1).apply();
    }
}
