/*
 * Fills the anime details screen's injected fields from nine providers held since construction.
 * The constructor or create stores the providers without calling them. injectMembers then fetches
 * a value from each provider and writes it into the activity, so it must run before the screen
 * reads any of those fields. Several providers feed more than one field, so one dependency type
 * lands under several field names.
 */
package com.elvatia.ui.animes;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import managers.AuthManager;
import managers.SessionManager;
import prefs.ConfigRepository;

/** Sets AnimeDetailsActivity's @Inject fields (one store per kind, under each name the screen uses). */
public final class AnimeDetailsActivity_MembersInjector implements dagger.MembersInjector<AnimeDetailsActivity> {
    /**
     * Each provider is asked again for every field it feeds. Whether those fields then share one
     * object depends on how the provider is bound, not on this class.
     */
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<AdConfig2> adConfig2Provider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; none is called until injectMembers, so building the injector
     * needs no dependency to be ready yet.
     */
    public AnimeDetailsActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                                Provider<AuthManager> authManagerProvider,
                                                Provider<AdConfig2> adConfig2Provider,
                                                Provider<SessionManager> sessionManagerProvider,
                                                Provider<ConfigProvider> configProvider,
                                                Provider<MediaRepository> mediaRepositoryProvider,
                                                Provider<SharedPreferences> sharedPreferencesProvider,
                                                Provider<ConfigRepository> configRepositoryProvider,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.authManagerProvider = authManagerProvider;
        this.adConfig2Provider = adConfig2Provider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.configProvider = configProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Every parameter has a distinct provider type, so passing two of them in the wrong order
     * fails to compile instead of wiring the wrong dependency.
     */
    public static dagger.MembersInjector<AnimeDetailsActivity> create(Provider<AppSettings> appSettingsProvider,
                                                                      Provider<AuthManager> authManagerProvider,
                                                                      Provider<AdConfig2> adConfig2Provider,
                                                                      Provider<SessionManager> sessionManagerProvider,
                                                                      Provider<ConfigProvider> configProvider,
                                                                      Provider<MediaRepository> mediaRepositoryProvider,
                                                                      Provider<SharedPreferences> sharedPreferencesProvider,
                                                                      Provider<ConfigRepository> configRepositoryProvider,
                                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AnimeDetailsActivity_MembersInjector(appSettingsProvider, authManagerProvider, adConfig2Provider,
                sessionManagerProvider, configProvider, mediaRepositoryProvider, sharedPreferencesProvider,
                configRepositoryProvider, viewModelFactoryProvider);
    }

    /**
     * The assignments run in the order written. If a get() throws, every field after it stays
     * unset and the exception goes to the caller.
     */
    @Override
    public void injectMembers(AnimeDetailsActivity instance) {
        // Four fields, settingsManager through userAgent, take an AppSettings, each from its own
        // get() call.
        instance.settingsManager = appSettingsProvider.get();
        instance.settings = appSettingsProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.userAgent = appSettingsProvider.get();
        // authManager and authStore both draw on the AuthManager provider; tokenManager is the
        // only field fed by the AdConfig2 provider.
        instance.authManager = authManagerProvider.get();
        instance.authStore = authManagerProvider.get();
        instance.tokenManager = adConfig2Provider.get();
        instance.sessionManager = sessionManagerProvider.get();
        // userInfo and loginStore both take a ConfigProvider value.
        instance.userInfo = configProvider.get();
        instance.loginStore = configProvider.get();
        // Four fields, mediaRepository through localRepository, take a MediaRepository from four
        // separate get() calls.
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.config = mediaRepositoryProvider.get();
        instance.repository = mediaRepositoryProvider.get();
        instance.localRepository = mediaRepositoryProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        // playerPreferences is the one field fed by the ConfigRepository provider, apart from the
        // plain SharedPreferences above it.
        instance.playerPreferences = configRepositoryProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
