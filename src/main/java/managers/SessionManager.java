package managers;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store over SharedPreferences "Preferences", as SessionManager. */
public class SessionManager extends SessionStore {

    public SessionManager(SharedPreferences preferences) {
        super(preferences);
    }
}
