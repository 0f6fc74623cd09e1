/*
 * Holds five providers, and on injectMembers assigns a fresh get() result to each of
 * DiscoverFragment's appSettings, viewModelFactory, navigator, imageLoader and uiState fields.
 * create and the constructor only store the providers, and nothing is resolved until injection.
 */
package com.elvatia.ui.search;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;
import navigation.Navigator;
import util.SearchUiState;

/** Sets the fields DiscoverFragment.onCreateView reads (AppInjector, when the fragment attaches). */
public final class DiscoverFragment_MembersInjector implements dagger.MembersInjector<DiscoverFragment> {
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * This provider is typed as app.episode.ContentRepository, and its value goes into the
     * fragment's imageLoader field, so that field's declared type must accept it.
     */
    private final Provider<app.episode.ContentRepository> imageLoaderProvider;
    private final Provider<SearchUiState> uiStateProvider;

    public DiscoverFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
                                            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<Navigator> navigatorProvider,
                                            Provider<app.episode.ContentRepository> imageLoaderProvider,
                                            Provider<SearchUiState> uiStateProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.uiStateProvider = uiStateProvider;
    }

    /**
     * create just forwards to the constructor.
     */
    public static dagger.MembersInjector<DiscoverFragment> create(Provider<AppSettings> appSettingsProvider,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<Navigator> navigatorProvider,
                                                                  Provider<app.episode.ContentRepository> imageLoaderProvider,
                                                                  Provider<SearchUiState> uiStateProvider) {
        return new DiscoverFragment_MembersInjector(appSettingsProvider, viewModelFactoryProvider,
                navigatorProvider, imageLoaderProvider, uiStateProvider);
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        // Each assignment calls get() anew. An unscoped binding therefore gives every injected
        // fragment its own object, while a scoped one shares it.
        instance.appSettings = appSettingsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.uiState = uiStateProvider.get();
    }
}
