/*
 * Wraps the app's private "Preferences" SharedPreferences file in a new ConfigRepository on each
 * call.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import prefs.ConfigRepository;

public final class PreferencesStoreProvider implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public PreferencesStoreProvider(AppModule appModule, Provider<Application> sourceProvider) {
        this.module = appModule;
        this.applicationProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        Context application = (Application) this.applicationProvider.get();

        this.module.getClass();

        // MODE_PRIVATE keeps the file readable only by this app. Other code opening "Preferences"
        // gets the same underlying preferences object.
        ConfigRepository adsPrefs = new ConfigRepository(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));

        return adsPrefs;
    }
}
