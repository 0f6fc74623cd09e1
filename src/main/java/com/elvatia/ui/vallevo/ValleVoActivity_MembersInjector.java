/*
 * Supplies ValleVoActivity's eight @Inject fields from Dagger providers. The constructor, or the
 * static create factory that only forwards to it, stores one provider per field, and injectMembers
 * calls get on each provider and assigns the result to the public field of the same type.
 * ValleVoActivity.onCreate runs this through AndroidInjection.inject before super.onCreate and
 * before it reads any of these fields. It copies appSettings, authManager and mediaRepository into
 * their alias fields, reads the user agent from appSettings and builds its view models from
 * viewModelFactory, so every field those steps read must be set first.
 */
package com.elvatia.ui.vallevo;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import api.SearchViewModel2;
import config.ConfigProvider;
import app.settings.AppSettings;
import managers.AuthManager;
import managers.TokenManager;

public final class ValleVoActivity_MembersInjector implements dagger.MembersInjector<ValleVoActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<TokenManager> tokenManagerProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<SearchViewModel2> mediaViewModelProvider;
    private final Provider<ConfigProvider> configProvider;

    public ValleVoActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<AppSettings> appSettingsProvider,
                                           Provider<AuthManager> authManagerProvider,
                                           Provider<TokenManager> tokenManagerProvider,
                                           Provider<MediaRepository> mediaRepositoryProvider,
                                           Provider<SharedPreferences> sharedPreferencesProvider,
                                           Provider<SearchViewModel2> mediaViewModelProvider,
                                           Provider<ConfigProvider> configProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.authManagerProvider = authManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mediaViewModelProvider = mediaViewModelProvider;
        this.configProvider = configProvider;
    }

    public static dagger.MembersInjector<ValleVoActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                 Provider<AppSettings> appSettingsProvider,
                                                                 Provider<AuthManager> authManagerProvider,
                                                                 Provider<TokenManager> tokenManagerProvider,
                                                                 Provider<MediaRepository> mediaRepositoryProvider,
                                                                 Provider<SharedPreferences> sharedPreferencesProvider,
                                                                 Provider<SearchViewModel2> mediaViewModelProvider,
                                                                 Provider<ConfigProvider> configProvider) {
        return new ValleVoActivity_MembersInjector(viewModelFactoryProvider, appSettingsProvider, authManagerProvider,
                tokenManagerProvider, mediaRepositoryProvider, sharedPreferencesProvider, mediaViewModelProvider, configProvider);
    }

    @Override
    public void injectMembers(ValleVoActivity instance) {
        // onCreate passes this factory to both ViewModelProvider lookups, the SerieDetailViewModel
        // and the LoginViewModel, so it has to be in place before those lookups run.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.authManager = authManagerProvider.get();
        // tokenManager gets no alias in onCreate. The CommentsFragment constructor and
        // PlaySessionListener.onPlay, which records premium plays, read it straight from this
        // field.
        instance.tokenManager = tokenManagerProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        // sharedPreferences and configProvider reach the screen only as arguments to the
        // CommentsFragment constructor in onCreate, which also takes appSettings, mediaRepository,
        // authManager and tokenManager.
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.mediaViewModel = mediaViewModelProvider.get();
        instance.configProvider = configProvider.get();
    }
}
