package managers;

import android.content.SharedPreferences;

import app.settings.AdConfig2;

/** The session store as AuthManager (the same class of the session as {@link AdConfig2}). */
public class AuthManager extends AdConfig2 {

    public AuthManager(SharedPreferences preferences) {
        super(preferences);
    }
}
