/*
 * Fills a PlaybackFragment's injected fields, the download DAO and the app settings, each taken
 * from its provider whenever injectMembers runs. create and the constructor only store the
 * providers; no provider is called before injection.
 */
package playback;

import app.settings.AppSettings;

import javax.inject.Provider;

import dao.OfflineDownloadDao;

public final class PlaybackFragment_MembersInjector implements dagger.MembersInjector<PlaybackFragment> {
    private final Provider<OfflineDownloadDao> downloadDaoProvider;
    private final Provider<AppSettings> settingsProvider;

    public PlaybackFragment_MembersInjector(Provider<OfflineDownloadDao> downloadDaoProvider, Provider<AppSettings> settingsProvider) {
        this.downloadDaoProvider = downloadDaoProvider;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.MembersInjector<PlaybackFragment> create(Provider<OfflineDownloadDao> downloadDaoProvider, Provider<AppSettings> settingsProvider) {
        return new PlaybackFragment_MembersInjector(downloadDaoProvider, settingsProvider);
    }

    @Override
    public void injectMembers(PlaybackFragment instance) {
        // The DAO is set before the settings, so a provider that throws here leaves the settings
        // field unset.
        instance.downloadDao = downloadDaoProvider.get();
        instance.settings = settingsProvider.get();
    }
}
