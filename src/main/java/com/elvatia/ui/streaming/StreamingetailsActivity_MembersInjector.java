/*
 * Stores seven providers and, on injectMembers, writes ten activity fields from them. Several
 * fields draw on one provider: appSettingsProvider feeds settingsManager, settingsProvider and
 * appSettings, and authManagerProvider feeds authManager and subscriptionManager. Each field gets
 * its own get() call, so those fields hold one shared instance only if the component scopes that
 * binding. Otherwise they may hold separate objects.
 */
package com.elvatia.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import api.SearchViewModel2;
import app.settings.AppSettings;
import config.ConfigProvider;
import managers.AuthManager;

/**
 * Sets StreamingetailsActivity's @Inject fields from the component's providers.
 */
public final class StreamingetailsActivity_MembersInjector implements dagger.MembersInjector<StreamingetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SearchViewModel2> searchViewModelProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StreamingetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<AppSettings> appSettingsProvider,
                                                   Provider<AuthManager> authManagerProvider,
                                                   Provider<ConfigProvider> configProvider,
                                                   Provider<MediaRepository> mediaRepositoryProvider,
                                                   Provider<SearchViewModel2> searchViewModelProvider,
                                                   Provider<SharedPreferences> sharedPreferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.authManagerProvider = authManagerProvider;
        this.configProvider = configProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.searchViewModelProvider = searchViewModelProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static factory that passes every provider through to the constructor in the same order.
     */
    public static dagger.MembersInjector<StreamingetailsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                        Provider<AppSettings> appSettingsProvider,
                                                                        Provider<AuthManager> authManagerProvider,
                                                                        Provider<ConfigProvider> configProvider,
                                                                        Provider<MediaRepository> mediaRepositoryProvider,
                                                                        Provider<SearchViewModel2> searchViewModelProvider,
                                                                        Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StreamingetailsActivity_MembersInjector(viewModelFactoryProvider, appSettingsProvider, authManagerProvider,
                configProvider, mediaRepositoryProvider, searchViewModelProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(StreamingetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = appSettingsProvider.get();
        // A separate get() from the same provider as the line above, so this field and
        // settingsManager are the same object only under a scoped binding.
        instance.settingsProvider = appSettingsProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.subscriptionManager = authManagerProvider.get();
        // The ConfigProvider instance goes into the field named adsMode.
        instance.adsMode = configProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.searchViewModel = searchViewModelProvider.get();
        // Fields are written in this fixed order, all within one call, and nothing is read back
        // from the activity.
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }
}
