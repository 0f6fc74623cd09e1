package com.elvatia.ui.splash;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.settings.AppSettings;

public final class ConfiigurationFirstLaunch_MembersInjector implements dagger.MembersInjector<ConfiigurationFirstLaunch> {
    private final Provider<AppSettings> viewModelProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;

    public ConfiigurationFirstLaunch_MembersInjector(Provider<AppSettings> viewModelProvider,
                                                     Provider<SharedPreferences.Editor> prefsEditorProvider) {
        this.viewModelProvider = viewModelProvider;
        this.prefsEditorProvider = prefsEditorProvider;
    }

    public static dagger.MembersInjector<ConfiigurationFirstLaunch> create(Provider<AppSettings> viewModelProvider,
                                                                           Provider<SharedPreferences.Editor> prefsEditorProvider) {
        return new ConfiigurationFirstLaunch_MembersInjector(viewModelProvider, prefsEditorProvider);
    }

    @Override
    public void injectMembers(ConfiigurationFirstLaunch instance) {
        instance.viewModel = viewModelProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
