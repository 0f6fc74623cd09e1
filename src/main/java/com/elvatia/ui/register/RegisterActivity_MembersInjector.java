/*
 * Fills RegisterActivity's viewModelFactory and sessionManager from the two providers it was built
 * with; create simply forwards to the constructor.
 */
package com.elvatia.ui.register;

import androidx.lifecycle.ViewModelProvider;
import managers.SessionManager;

import javax.inject.Provider;

/** Sets RegisterActivity's injected fields (Dagger style: create(...) then injectMembers). */
public final class RegisterActivity_MembersInjector implements dagger.MembersInjector<RegisterActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public RegisterActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static dagger.MembersInjector<RegisterActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new RegisterActivity_MembersInjector(viewModelFactoryProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // Both providers are queried on each call. viewModelFactory must be set before the
        // activity's onCreate asks ViewModelProvider for LoginViewModel.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
