/*
 * Fills the view-model factory and the session manager of the phone verification page from two
 * providers, each asked once per injectMembers call. The page's onCreate needs the factory, and
 * the success path of signIn needs the session manager.
 */
package com.elvatia.ui.users;

import androidx.lifecycle.ViewModelProvider;
import managers.SessionManager;

import javax.inject.Provider;

/** Sets PhoneAuthActivity's injected fields (Dagger style: create(...) then injectMembers). */
public final class PhoneAuthActivity_MembersInjector implements dagger.MembersInjector<PhoneAuthActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public PhoneAuthActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static dagger.MembersInjector<PhoneAuthActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new PhoneAuthActivity_MembersInjector(viewModelFactoryProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(PhoneAuthActivity instance) {
        // The order of these two assignments does not matter, as neither field reads the other.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
