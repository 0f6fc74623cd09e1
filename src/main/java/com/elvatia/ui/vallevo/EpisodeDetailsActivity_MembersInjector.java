/*
 * Fills EpisodeDetailsActivity's two @Inject fields from Dagger providers. The constructor, or the
 * static create factory that only forwards to it, keeps the providers, and injectMembers calls get
 * on each one and writes the result into the activity. The activity's onCreate runs this through
 * AndroidInjection.inject before super.onCreate, so the later copy of appSettings into settings
 * and settingsManager sees the injected store.
 */
package com.elvatia.ui.vallevo;

import javax.inject.Provider;

import app.settings.AppSettings;
import managers.AuthManager;

public final class EpisodeDetailsActivity_MembersInjector implements dagger.MembersInjector<EpisodeDetailsActivity> {
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AuthManager> authManagerProvider;

    public EpisodeDetailsActivity_MembersInjector(Provider<AppSettings> appSettingsProvider, Provider<AuthManager> authManagerProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static dagger.MembersInjector<EpisodeDetailsActivity> create(Provider<AppSettings> appSettingsProvider,
                                                                        Provider<AuthManager> authManagerProvider) {
        return new EpisodeDetailsActivity_MembersInjector(appSettingsProvider, authManagerProvider);
    }

    @Override
    public void injectMembers(EpisodeDetailsActivity instance) {
        instance.appSettings = appSettingsProvider.get();
        instance.authManager = authManagerProvider.get();
    }
}
