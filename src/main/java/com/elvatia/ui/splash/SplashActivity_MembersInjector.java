/*
 * Fills SplashActivity's injected fields from eight required providers, plus an optional one for
 * mediaLoader. A caller builds the injector with create and then calls injectMembers per activity.
 * The nine-argument create constructs through the eight-argument path and then sets
 * mediaLoaderProvider on the result. injectMembers first fills mediaLoader when that provider is
 * present, then sets the eight required fields from one get() call each.
 */
package com.elvatia.ui.splash;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaListLoader;
import app.settings.AppSettings;
import managers.SessionManager;
import prefs.AnalyticsConfig;
import settings.LaunchManager;
import state.DrawerSettingsState;

public final class SplashActivity_MembersInjector implements dagger.MembersInjector<SplashActivity> {
    private final Provider<AppSettings> appConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Providers are named after the SplashActivity fields they fill, not their types. This one
     * puts an AnalyticsConfig into instance.appDatabase, and viewBinderProvider puts a
     * DrawerSettingsState into instance.viewBinder.
     */
    private final Provider<AnalyticsConfig> appDatabaseProvider;
    private final Provider<DrawerSettingsState> viewBinderProvider;
    private final Provider<LaunchManager> appLauncherProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;
    /**
     * Not final and null by default: only the nine-argument create assigns it, so injectors from
     * the constructor or the eight-argument create never set mediaLoader.
     */
    private Provider<MediaListLoader> mediaLoaderProvider;

    public SplashActivity_MembersInjector(Provider<AppSettings> appConfigProvider, Provider<SessionManager> sessionManagerProvider,
                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                          Provider<AnalyticsConfig> appDatabaseProvider,
                                          Provider<DrawerSettingsState> viewBinderProvider,
                                          Provider<LaunchManager> appLauncherProvider, Provider<SharedPreferences> prefsProvider,
                                          Provider<SharedPreferences.Editor> prefsEditorProvider) {
        this.appConfigProvider = appConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.viewBinderProvider = viewBinderProvider;
        this.appLauncherProvider = appLauncherProvider;
        this.prefsProvider = prefsProvider;
        this.prefsEditorProvider = prefsEditorProvider;
    }

    public static dagger.MembersInjector<SplashActivity> create(Provider<AppSettings> appConfigProvider,
                                                                Provider<SessionManager> sessionManagerProvider,
                                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                Provider<AnalyticsConfig> appDatabaseProvider,
                                                                Provider<DrawerSettingsState> viewBinderProvider,
                                                                Provider<LaunchManager> appLauncherProvider,
                                                                Provider<SharedPreferences> prefsProvider,
                                                                Provider<SharedPreferences.Editor> prefsEditorProvider) {
        return new SplashActivity_MembersInjector(appConfigProvider, sessionManagerProvider, viewModelFactoryProvider,
                appDatabaseProvider, viewBinderProvider, appLauncherProvider, prefsProvider, prefsEditorProvider);
    }

    /** As above, and also sets the activity's mediaLoader (the backend calls of the start). */
    public static dagger.MembersInjector<SplashActivity> create(Provider<AppSettings> appConfigProvider,
                                                                Provider<SessionManager> sessionManagerProvider,
                                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                Provider<AnalyticsConfig> appDatabaseProvider,
                                                                Provider<DrawerSettingsState> viewBinderProvider,
                                                                Provider<LaunchManager> appLauncherProvider,
                                                                Provider<SharedPreferences> prefsProvider,
                                                                Provider<SharedPreferences.Editor> prefsEditorProvider,
                                                                Provider<MediaListLoader> mediaLoaderProvider) {
        // The shared constructor sets the eight required providers. The optional loader provider
        // is attached afterwards, so both create overloads build the same base state.
        SplashActivity_MembersInjector injector = new SplashActivity_MembersInjector(appConfigProvider, sessionManagerProvider,
                viewModelFactoryProvider, appDatabaseProvider, viewBinderProvider, appLauncherProvider, prefsProvider, prefsEditorProvider);
        injector.mediaLoaderProvider = mediaLoaderProvider;
        return injector;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Null means the eight-argument create was used. In that case the activity's mediaLoader
        // is not written and keeps its existing value.
        if (mediaLoaderProvider != null) {
            instance.mediaLoader = mediaLoaderProvider.get();
        }
        // These eight assignments run on every injection, in this order, each with a fresh get()
        // on its provider.
        instance.appConfig = appConfigProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appDatabase = appDatabaseProvider.get();
        instance.viewBinder = viewBinderProvider.get();
        instance.appLauncher = appLauncherProvider.get();
        instance.prefs = prefsProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
