package config;

import android.content.SharedPreferences;

import app.settings.SessionStore;

/** The session store (token, user, profile) as the screens that call it ConfigProvider get it. */
public class ConfigProvider extends SessionStore {

    public ConfigProvider(SharedPreferences preferences) {
        super(preferences);
    }
}
