/*
 * Sets a BrowseFragment's injected prefs field from a provider; create builds the injector, and
 * each injectMembers call reads the provider once.
 */
package app.browse;

import javax.inject.Provider;

import app.settings.AppSettings;

public final class BrowseFragment_MembersInjector implements dagger.MembersInjector<BrowseFragment> {
    private final Provider<AppSettings> prefsProvider;

    public BrowseFragment_MembersInjector(Provider<AppSettings> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static dagger.MembersInjector<BrowseFragment> create(Provider<AppSettings> prefsProvider) {
        return new BrowseFragment_MembersInjector(prefsProvider);
    }

    @Override
    public void injectMembers(BrowseFragment instance) {
        // get runs on each injection, so each fragment receives whatever the provider returns at
        // that moment.
        instance.prefs = prefsProvider.get();
    }
}
