/*
 * Fills ConfiigurationFirstLaunch's viewModel and prefsEditor from providers on every
 * injectMembers call. It also fills languageAdapter, but only when the injector was built with the
 * three-argument create. That overload sets the extra provider after the constructor runs.
 */
package com.elvatia.ui.splash;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.settings.AppSettings;
import app.ui.actions.LanguageAdapter;

public final class ConfiigurationFirstLaunch_MembersInjector implements dagger.MembersInjector<ConfiigurationFirstLaunch> {
    private final Provider<AppSettings> viewModelProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;
    /**
     * Not final: this stays null unless the three-argument create assigns it, and that null is
     * what turns off the adapter injection.
     */
    private Provider<LanguageAdapter> languageAdapterProvider;

    public ConfiigurationFirstLaunch_MembersInjector(Provider<AppSettings> viewModelProvider,
                                                     Provider<SharedPreferences.Editor> prefsEditorProvider) {
        this.viewModelProvider = viewModelProvider;
        this.prefsEditorProvider = prefsEditorProvider;
    }

    public static dagger.MembersInjector<ConfiigurationFirstLaunch> create(Provider<AppSettings> viewModelProvider,
                                                                           Provider<SharedPreferences.Editor> prefsEditorProvider) {
        return new ConfiigurationFirstLaunch_MembersInjector(viewModelProvider, prefsEditorProvider);
    }

    /** As above, and also gives the screen its language list adapter. */
    public static dagger.MembersInjector<ConfiigurationFirstLaunch> create(Provider<AppSettings> viewModelProvider,
                                                                           Provider<SharedPreferences.Editor> prefsEditorProvider,
                                                                           Provider<LanguageAdapter> languageAdapterProvider) {
        ConfiigurationFirstLaunch_MembersInjector injector = new ConfiigurationFirstLaunch_MembersInjector(viewModelProvider, prefsEditorProvider);
        injector.languageAdapterProvider = languageAdapterProvider;
        return injector;
    }

    @Override
    public void injectMembers(ConfiigurationFirstLaunch instance) {
        // Without a languageAdapter provider the screen's languageAdapter field is left untouched.
        // The two required fields are set either way, after the optional one.
        if (languageAdapterProvider != null) {
            instance.languageAdapter = languageAdapterProvider.get();
        }
        instance.viewModel = viewModelProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
