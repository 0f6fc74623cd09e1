package app.settings;

import android.content.SharedPreferences;

import com.elvatia.data.model.settings.Settings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's settings as the backend's settings answer ("params") gave them, kept as JSON in
 * SharedPreferences "Preferences" so they are there at the next start before the answer comes,
 * plus the session (token, user, profile) of {@link SessionStore}.
 */
public class AppSettings extends SessionStore {

    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_DATA_LOGS = "data_logs";

    private static final Gson GSON = new Gson();

    private Settings settings;

    public AppSettings(SharedPreferences preferences) {
        super(preferences);
    }

    /** The stored settings; defaults (every flag off) until the first answer is saved. */
    public Settings getSettings() {
        if (settings == null) {
            String json = preferences.getString(KEY_SETTINGS, null);
            Settings loaded = json == null ? null : GSON.fromJson(json, Settings.class);
            settings = loaded == null ? new Settings() : loaded;
            settings.normalize();
        }
        settings.userId = preferences.getString(KEY_USER_ID, null);
        return settings;
    }

    public Settings getConfig() {
        return getSettings();
    }

    public Settings getParams() {
        return getSettings();
    }

    public Settings prefs() {
        return getSettings();
    }

    public Settings getPrefs() {
        return getSettings();
    }

    public Settings getPreferences() {
        return getSettings();
    }

    /** Keeps the backend's settings answer and makes it the current settings. */
    public void saveSettings(Settings newSettings) {
        newSettings.normalize();
        preferences.edit().putString(KEY_SETTINGS, GSON.toJson(newSettings)).apply();
        settings = newSettings;
    }

    /** Same as {@link #saveSettings(Settings)} for the answer as JSON text. */
    public void saveSettings(String json) {
        saveSettings(GSON.fromJson(json, Settings.class));
    }

    /** The data log entries kept under "data_logs" (none until some are added). */
    public DataLogs getDataLogs() {
        String json = preferences.getString(KEY_DATA_LOGS, null);
        List<String> entries = json == null ? null : GSON.fromJson(json, new TypeToken<List<String>>() { }.getType());
        return new DataLogs(entries);
    }

    public void addDataLog(String entry) {
        List<String> entries = getDataLogs().getEntries();
        entries.add(entry);
        preferences.edit().putString(KEY_DATA_LOGS, GSON.toJson(entries)).apply();
    }
}
