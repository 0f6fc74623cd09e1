package app.settings;

import android.content.SharedPreferences;

/**
 * The session store the screens use for the signed-in account (the same keys as
 * {@link SessionStore}). The injection graph creates it with {@code new AdConfig2(0)} and then
 * sets {@code preferences} and {@code editor}.
 */
public class AdConfig2 extends SessionStore {

    public final int kind;

    public AdConfig2(int kind) {
        this.kind = kind;
    }

    public AdConfig2(SharedPreferences preferences) {
        super(preferences);
        this.kind = 0;
    }

    /** Reads the stored token, so the HTTP interceptors send it from the first request on. */
    public void initialize() {
        currentToken = preferences.getString(KEY_TOKEN, null);
    }

    /** The signed-in account (its name is what the drawer shows for the main account). */
    public SessionUser getSettings() {
        return getUser();
    }
}
