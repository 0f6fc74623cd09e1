/*
 * Fills the cast-member screen's two injected fields from providers stored at construction.
 * injectMembers must run before onCreate builds the view model and the adapter from them.
 */
package com.elvatia.ui.casts;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;

/**
 * Sets CastDetailsActivity's @Inject fields (the cast-member screen: the view-model factory and the settings) from the
 * component's providers.
 */
public final class CastDetailsActivity_MembersInjector implements dagger.MembersInjector<CastDetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppSettings> settingsManagerProvider;

    public CastDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSettings> settingsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static dagger.MembersInjector<CastDetailsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSettings> settingsManagerProvider) {
        return new CastDetailsActivity_MembersInjector(viewModelFactoryProvider, settingsManagerProvider);
    }

    /**
     * The factory is fetched first, then the settings. A throwing get() leaves the fields after it
     * unset.
     */
    @Override
    public void injectMembers(CastDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
    }
}
