/*
 * Fills a LanguagesFragment's injected fields from providers: the view-model factory, the media
 * repository and, only when the three-argument create built the injector, the grid adapter. The
 * two-argument create leaves the adapter provider null, and injectMembers then leaves the
 * fragment's adapter field unassigned. The adapter is assigned before the factory and repository.
 */
package app.browse;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import app.ui.languages.LanguagesAdapter;

public final class LanguagesFragment_MembersInjector implements dagger.MembersInjector<LanguagesFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<MediaRepository> viewModelProvider;
    /**
     * Not final because only the three-argument create sets it, after construction; null means no
     * adapter is injected.
     */
    private Provider<LanguagesAdapter> languageAdapterProvider;

    public LanguagesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<MediaRepository> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static dagger.MembersInjector<LanguagesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<MediaRepository> viewModelProvider) {
        return new LanguagesFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
    }

    /** As above, and also gives the fragment its grid adapter. */
    public static dagger.MembersInjector<LanguagesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<MediaRepository> viewModelProvider,
                                                                   Provider<LanguagesAdapter> languageAdapterProvider) {
        LanguagesFragment_MembersInjector injector = new LanguagesFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
        injector.languageAdapterProvider = languageAdapterProvider;
        return injector;
    }

    @Override
    public void injectMembers(LanguagesFragment instance) {
        // Null when the two-argument create or the constructor alone built this injector.
        if (languageAdapterProvider != null) {
            instance.languageAdapter = languageAdapterProvider.get();
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // The MediaRepository from this provider is stored in the fragment's field named
        // viewModel.
        instance.viewModel = viewModelProvider.get();
    }
}
