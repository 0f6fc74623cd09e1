/*
 * Field injection for the user-list tabs: create builds an injector that holds three providers,
 * and injectMembers takes one value from each and writes it into the fragment's matching public
 * field. The fields must be set before the fragment's onCreateView runs, because that method reads
 * all three at once.
 */
package ui.browse;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import app.settings.AppSettings;

/**
 * Sets a user-list tab's @Inject fields (view-model factory, repository, settings) from the
 * component's providers; one injector serves AnimesFragment and StreamingFragment.
 */
public final class UserListFragment_MembersInjector<T extends UserListFragment> implements dagger.MembersInjector<T> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<AppSettings> settingsManagerProvider;

    public UserListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<AppSettings> settingsManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * The type parameter lets one factory call yield an injector typed for either subclass.
     */
    public static <T extends UserListFragment> dagger.MembersInjector<T> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<AppSettings> settingsManagerProvider) {
        return new UserListFragment_MembersInjector<>(viewModelFactoryProvider, mediaRepositoryProvider, settingsManagerProvider);
    }

    @Override
    public void injectMembers(T instance) {
        // get is called on every injection, so the providers' scope decides whether instances are
        // shared.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
    }
}
