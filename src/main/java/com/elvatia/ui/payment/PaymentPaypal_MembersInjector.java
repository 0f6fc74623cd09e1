/*
 * Fills the two fields PaymentPaypal reads during onCreate, settings and viewModelFactory, each
 * from its own provider when injectMembers runs. The create method only calls the constructor with
 * the same two providers in the same order.
 */
package com.elvatia.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;

/** Sets the settings and view-model factory that PaymentPaypal.onCreate reads (AndroidInjection.inject). */
public final class PaymentPaypal_MembersInjector implements dagger.MembersInjector<PaymentPaypal> {
    private final Provider<AppSettings> settingsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PaymentPaypal_MembersInjector(Provider<AppSettings> settingsProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<PaymentPaypal> create(Provider<AppSettings> settingsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PaymentPaypal_MembersInjector(settingsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PaymentPaypal instance) {
        // Both values are fetched at injection time, not when this injector is built. The two
        // assignments are independent of each other.
        instance.settings = settingsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
