/*
 * Fills the settings and viewModelFactory fields that PaymentStripe reads during onCreate, with
 * one provider for each. The providers are kept from construction and are read only when
 * injectMembers is called. The create method is a plain forwarding wrapper around the constructor.
 */
package com.elvatia.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;

/** Sets the settings and view-model factory that PaymentStripe.onCreate reads (AndroidInjection.inject). */
public final class PaymentStripe_MembersInjector implements dagger.MembersInjector<PaymentStripe> {
    private final Provider<AppSettings> settingsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PaymentStripe_MembersInjector(Provider<AppSettings> settingsProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<PaymentStripe> create(Provider<AppSettings> settingsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PaymentStripe_MembersInjector(settingsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PaymentStripe instance) {
        // Each get() runs per injection, so the providers' own scoping decides whether this screen
        // shares its settings object with other screens.
        instance.settings = settingsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
