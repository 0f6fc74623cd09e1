package app.browse;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Sets a browse tab's @Inject field (the view-model factory) from the component's provider; one
 * injector serves MoviesFragment, SeriesFragment, AnimesFragment and SimpleBrowseFragment.
 */
public final class BrowseListFragment_MembersInjector<T extends BrowseListFragment> implements dagger.MembersInjector<T> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BrowseListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <T extends BrowseListFragment> dagger.MembersInjector<T> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BrowseListFragment_MembersInjector<>(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(T instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
