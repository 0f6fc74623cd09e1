/*
 * Copies three dependencies into LoginActivity's public @Inject fields. Each provider is stored at
 * construction and asked for a value only when injectMembers runs. LoginActivity.onCreate calls
 * AndroidInjection.inject before reading viewModelFactory and appConfig, so those fields must be
 * filled by then. The create method only forwards the same three providers, in the same order, to
 * the constructor.
 */
package com.elvatia.ui.login;

import androidx.lifecycle.ViewModelProvider;
import app.settings.AppSettings;
import managers.SessionManager;

import javax.inject.Provider;

/** Sets LoginActivity's injected fields (Dagger style: create(...) then injectMembers). */
public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppSettings> appConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppSettings> appConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appConfigProvider = appConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static dagger.MembersInjector<LoginActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppSettings> appConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new LoginActivity_MembersInjector(viewModelFactoryProvider, appConfigProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A value is fetched from each provider on every call, so whether two activities share an
        // instance depends on the provider, not on this class.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appConfig = appConfigProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
