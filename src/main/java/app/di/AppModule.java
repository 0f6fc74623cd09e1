package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.settings.AppSettings;
import network.ApiClient;

/**
 * The app's injection module: the application, the view models the ViewModelFactory can make,
 * and the static helpers the provider factories call. Creating it points the HTTP clients at the
 * configured backend address (network.ApiClient.configure).
 */
public final class AppModule {

    public static final String PREFS_NAME = "Preferences";
    public static final String KEY_SETTING_FLAG = "setting_flag";

    public final Application application;

    /** The view models by class; the component registers one provider per view model. */
    public final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels = new HashMap<>();

    public AppModule(Application application) {
        this.application = application;
        ApiClient.configure(application);
    }

    /** The settings over SharedPreferences "Preferences" (a new reader of the same store). */
    public static AppSettings createService(Application application) {
        return new AppSettings(application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** The constant the stored preference values are compared against. */
    public static String configValue() {
        return "1";
    }

    public static EntryPoint entryPoint(Application application) {
        return new EntryPoint(application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** Access to stored flags outside the graph. */
    public static final class EntryPoint {
        private final SharedPreferences preferences;

        EntryPoint(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public StoredFlags settings() {
            return new StoredFlags(preferences);
        }
    }

    /** Flags stored in SharedPreferences "Preferences". */
    public static final class StoredFlags {
        private final SharedPreferences preferences;

        StoredFlags(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The value stored under "setting_flag" ("0" when none). */
        public String settingFlag() {
            return preferences.getString(KEY_SETTING_FLAG, "0");
        }
    }
}
