/*
 * Dagger member injector for ItemsFragment. It must run before onCreateView, which reads the
 * injected repository.
 */
package lists;

import javax.inject.Provider;

import api.MediaRepository;

/** Sets ItemsFragment's @Inject field (the repository) from the component's provider. */
public final class ItemsFragment_MembersInjector implements dagger.MembersInjector<ItemsFragment> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public ItemsFragment_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static dagger.MembersInjector<ItemsFragment> create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new ItemsFragment_MembersInjector(mediaRepositoryProvider);
    }

    @Override
    public void injectMembers(ItemsFragment instance) {
        // get is called on every injection. Whether it returns a shared instance depends on the
        // provider's binding.
        instance.mediaRepository = mediaRepositoryProvider.get();
    }
}
