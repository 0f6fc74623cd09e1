/*
 * Dagger members injector for StreamingFragment. create is the static form of the constructor.
 * Each injectMembers call asks the provider again, so whether fragments share one factory depends
 * on how the component binds it.
 */
package com.elvatia.ui.streaming;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * Sets StreamingFragment's @Inject field (the view-model factory) from the component's provider.
 */
public final class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StreamingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<StreamingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StreamingFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(StreamingFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
