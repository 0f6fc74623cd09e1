/*
 * Fills Payment's settings and viewModelFactory fields, which its onCreate reads after
 * AndroidInjection.inject. Each value comes from its provider at the moment injectMembers runs.
 * The create method takes the same two providers as the constructor and only passes them on.
 */
package com.elvatia.ui.payment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;

/** Sets the settings and view-model factory that Payment.onCreate reads (AndroidInjection.inject). */
public final class Payment_MembersInjector implements dagger.MembersInjector<Payment> {
    private final Provider<AppSettings> settingsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public Payment_MembersInjector(Provider<AppSettings> settingsProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<Payment> create(Provider<AppSettings> settingsProvider,
                                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new Payment_MembersInjector(settingsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(Payment instance) {
        // The two assignments do not depend on each other. Each one reads its provider afresh on
        // every injection.
        instance.settings = settingsProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
