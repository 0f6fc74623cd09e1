/*
 * Fills the devices screen's three injected fields from providers stored at construction. Call
 * create, or the constructor, with the three providers, then injectMembers on the activity before
 * it uses mediaRepository, sessionManager or searchViewModel.
 */
package com.elvatia.ui.devices;

import api.MediaRepository;
import api.SearchViewModel2;
import javax.inject.Provider;
import managers.SessionManager;

/** Sets UserDevicesManagement's injected fields (Dagger style: create(...) then injectMembers). */
public final class UserDevicesManagement_MembersInjector implements dagger.MembersInjector<UserDevicesManagement> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SearchViewModel2> searchViewModelProvider;

    /**
     * Only keeps the providers. No dependency is created until injectMembers asks for it.
     */
    public UserDevicesManagement_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider,
                                                 Provider<SessionManager> sessionManagerProvider,
                                                 Provider<SearchViewModel2> searchViewModelProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.searchViewModelProvider = searchViewModelProvider;
    }

    public static dagger.MembersInjector<UserDevicesManagement> create(Provider<MediaRepository> mediaRepositoryProvider,
                                                                       Provider<SessionManager> sessionManagerProvider,
                                                                       Provider<SearchViewModel2> searchViewModelProvider) {
        return new UserDevicesManagement_MembersInjector(mediaRepositoryProvider, sessionManagerProvider, searchViewModelProvider);
    }

    /**
     * Each field gets one get() call, in declaration order. If searchViewModel's provider fails,
     * the first two fields are already set.
     */
    @Override
    public void injectMembers(UserDevicesManagement instance) {
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
        instance.searchViewModel = searchViewModelProvider.get();
    }
}
