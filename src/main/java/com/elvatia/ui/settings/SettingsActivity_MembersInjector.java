/*
 * Fills SettingsActivity's injected fields from Provider objects, in the Dagger style: a caller
 * builds the injector with one of the two create overloads and then calls injectMembers once per
 * activity instance. The ten-argument create covers the base stores. The fourteen-argument create
 * also sets four more providers after construction: the auth, token, ads and database stores.
 * injectMembers calls get() on every provider it holds at that moment and writes each result
 * straight into the activity's field of the same name. So each injection takes whatever object the
 * provider returns at that call.
 */
package com.elvatia.ui.settings;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import api.MediaListLoader;
import api.MediaRepository;
import app.settings.AdConfig2;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import managers.AuthManager;
import managers.TokenManager;
import app.settings.AppSettings;
import config.ConfigProvider;
import managers.SessionManager;
import prefs.AnalyticsConfig;
import state.DrawerSettingsState;

import javax.inject.Provider;

/** Sets SettingsActivity's injected fields (Dagger style: create(...) then injectMembers). */
public final class SettingsActivity_MembersInjector implements dagger.MembersInjector<SettingsActivity> {
    /**
     * Each provider is named after the SettingsActivity field it fills, not after its type. For
     * example, adsHelperProvider supplies an AnalyticsConfig into instance.adsHelper, and
     * paymentHelperProvider supplies a ConfigProvider into instance.paymentHelper. Keep both sides
     * in step when renaming.
     */
    private final Provider<DrawerSettingsState> settingsStateProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<MediaRepository> apiServiceProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AnalyticsConfig> adsHelperProvider;
    private final Provider<ConfigProvider> paymentHelperProvider;
    private final Provider<MediaListLoader> repositoryProvider;

    public SettingsActivity_MembersInjector(Provider<DrawerSettingsState> settingsStateProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaRepository> apiServiceProvider,
            Provider<SharedPreferences.Editor> prefsEditorProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<AnalyticsConfig> adsHelperProvider,
            Provider<ConfigProvider> paymentHelperProvider,
            Provider<MediaListLoader> repositoryProvider) {
        this.settingsStateProvider = settingsStateProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.prefsEditorProvider = prefsEditorProvider;
        this.prefsProvider = prefsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.adsHelperProvider = adsHelperProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static dagger.MembersInjector<SettingsActivity> create(Provider<DrawerSettingsState> settingsStateProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaRepository> apiServiceProvider,
            Provider<SharedPreferences.Editor> prefsEditorProvider,
            Provider<SharedPreferences> prefsProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<AnalyticsConfig> adsHelperProvider,
            Provider<ConfigProvider> paymentHelperProvider,
            Provider<MediaListLoader> repositoryProvider) {
        return new SettingsActivity_MembersInjector(settingsStateProvider, viewModelFactoryProvider, apiServiceProvider, prefsEditorProvider, prefsProvider, sessionManagerProvider, appSettingsProvider, adsHelperProvider, paymentHelperProvider, repositoryProvider);
    }

    /**
     * These four are not final and stay null when the injector comes from the constructor or the
     * ten-argument create. Only the fourteen-argument create assigns them, and it does so after
     * the constructor has run.
     */
    private Provider<AuthManager> authManagerProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<AdConfig2> adsManagerProvider;
    private Provider<AppDatabase> databaseProvider;

    /** As above, and also the stores the sign-out and reset clear (authManager, tokenManager, adsManager, database). */
    public static dagger.MembersInjector<SettingsActivity> create(Provider<DrawerSettingsState> settingsStateProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MediaRepository> apiServiceProvider,
            Provider<SharedPreferences.Editor> prefsEditorProvider, Provider<SharedPreferences> prefsProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<AppSettings> appSettingsProvider,
            Provider<AnalyticsConfig> adsHelperProvider, Provider<ConfigProvider> paymentHelperProvider,
            Provider<MediaListLoader> repositoryProvider, Provider<AuthManager> authManagerProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<AdConfig2> adsManagerProvider,
            Provider<AppDatabase> databaseProvider) {
        // The base ten go through the constructor so both create overloads share one path. The
        // four extra providers are then written onto the new instance before it is returned.
        SettingsActivity_MembersInjector injector = new SettingsActivity_MembersInjector(settingsStateProvider,
                viewModelFactoryProvider, apiServiceProvider, prefsEditorProvider, prefsProvider, sessionManagerProvider,
                appSettingsProvider, adsHelperProvider, paymentHelperProvider, repositoryProvider);
        injector.authManagerProvider = authManagerProvider;
        injector.tokenManagerProvider = tokenManagerProvider;
        injector.adsManagerProvider = adsManagerProvider;
        injector.databaseProvider = databaseProvider;
        return injector;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A single null check on authManagerProvider decides all four extra fields. With the
        // ten-argument create the block is skipped, and the activity's authManager, tokenManager,
        // adsManager and database keep their existing values. With the fourteen-argument create,
        // all four get() calls run, ahead of the base fields.
        if (authManagerProvider != null) {
            instance.authManager = authManagerProvider.get();
            instance.tokenManager = tokenManagerProvider.get();
            instance.adsManager = adsManagerProvider.get();
            instance.database = databaseProvider.get();
        }
        // The ten base fields are set on every injection, whichever create was used. Each one
        // comes from one get() call in this fixed order.
        instance.settingsState = settingsStateProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
        instance.prefs = prefsProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.adsHelper = adsHelperProvider.get();
        instance.paymentHelper = paymentHelperProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
