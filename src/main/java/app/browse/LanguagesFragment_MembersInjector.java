package app.browse;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;

public final class LanguagesFragment_MembersInjector implements dagger.MembersInjector<LanguagesFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<MediaRepository> viewModelProvider;

    public LanguagesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<MediaRepository> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static dagger.MembersInjector<LanguagesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<MediaRepository> viewModelProvider) {
        return new LanguagesFragment_MembersInjector(viewModelFactoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(LanguagesFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.viewModel = viewModelProvider.get();
    }
}
