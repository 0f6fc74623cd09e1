package playback;

import javax.inject.Provider;

import dao.SettingsBaseBinding;

public final class PlaybackFragment_MembersInjector implements dagger.MembersInjector<PlaybackFragment> {
    private final Provider<SettingsBaseBinding> downloadDaoProvider;

    public PlaybackFragment_MembersInjector(Provider<SettingsBaseBinding> downloadDaoProvider) {
        this.downloadDaoProvider = downloadDaoProvider;
    }

    public static dagger.MembersInjector<PlaybackFragment> create(Provider<SettingsBaseBinding> downloadDaoProvider) {
        return new PlaybackFragment_MembersInjector(downloadDaoProvider);
    }

    @Override
    public void injectMembers(PlaybackFragment instance) {
        instance.downloadDao = downloadDaoProvider.get();
    }
}
