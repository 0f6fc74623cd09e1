/*
 * Fills the two @Inject fields of the trailer page from providers stored by the constructor;
 * create is a static shorthand for that constructor. injectMembers must run before the page builds
 * its view model from viewModelFactory.
 */
package com.elvatia.ui.trailer;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;

/**
 * Sets TrailerPreviewActivity's @Inject fields (the trailer page: the view-model factory and the settings) from the
 * component's providers.
 */
public final class TrailerPreviewActivity_MembersInjector implements dagger.MembersInjector<TrailerPreviewActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppSettings> settingsManagerProvider;

    public TrailerPreviewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSettings> settingsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static dagger.MembersInjector<TrailerPreviewActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppSettings> settingsManagerProvider) {
        return new TrailerPreviewActivity_MembersInjector(viewModelFactoryProvider, settingsManagerProvider);
    }

    @Override
    public void injectMembers(TrailerPreviewActivity instance) {
        // Each call asks the providers again, so whether two pages share one factory or settings
        // object depends on the providers, not on this class.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
    }
}
