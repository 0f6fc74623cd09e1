/*
 * Fills MyListFragment's two injected fields. create only wraps the providers; each injectMembers
 * call takes a fresh value from each provider and assigns it to the public fields. It has to run
 * before the fragment's onCreateView, which reads appSettings.
 */
package mylist;

import javax.inject.Provider;

import api.MediaRepository;
import app.settings.AppSettings;

public final class MyListFragment_MembersInjector implements dagger.MembersInjector<MyListFragment> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public MyListFragment_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static dagger.MembersInjector<MyListFragment> create(Provider<MediaRepository> mediaRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
        return new MyListFragment_MembersInjector(mediaRepositoryProvider, appSettingsProvider);
    }

    @Override
    public void injectMembers(MyListFragment instance) {
        // Order doesn't matter here: the two assignments are independent.
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.appSettings = appSettingsProvider.get();
    }
}
