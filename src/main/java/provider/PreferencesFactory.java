/*
 * Hands out one shared AppPreferences, built lazily on the first create call.
 */
package provider;

import android.content.Context;

import app.settings.AppPreferences;

/** Gives the download manager's preferences. */
public final class PreferencesFactory {

    private static AppPreferences instance;

    private PreferencesFactory() {
    }

    public static synchronized AppPreferences create(Context context) {
        // Later calls ignore their context and return the first instance. Synchronization ensures
        // concurrent first calls build only one.
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }
}
