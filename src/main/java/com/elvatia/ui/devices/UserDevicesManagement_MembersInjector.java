package com.elvatia.ui.devices;

import api.MediaRepository;
import javax.inject.Provider;
import managers.SessionManager;

/** Sets UserDevicesManagement's injected fields (Dagger style: create(...) then injectMembers). */
public final class UserDevicesManagement_MembersInjector implements dagger.MembersInjector<UserDevicesManagement> {
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public UserDevicesManagement_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider,
                                                 Provider<SessionManager> sessionManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static dagger.MembersInjector<UserDevicesManagement> create(Provider<MediaRepository> mediaRepositoryProvider,
                                                                       Provider<SessionManager> sessionManagerProvider) {
        return new UserDevicesManagement_MembersInjector(mediaRepositoryProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(UserDevicesManagement instance) {
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
