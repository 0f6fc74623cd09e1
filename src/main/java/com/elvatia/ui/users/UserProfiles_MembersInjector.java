/*
 * Fills seven injected fields of the profiles screen from seven providers, then builds the
 * screen's ProfileAdapter on the DrawerSettingsState it has just injected. The fields take these
 * types: userService receives SearchViewModel2, authStore ConfigProvider, settings AdConfig2 and
 * imageLoader AppSettings. create forwards to the constructor, which only stores the providers, so
 * nothing is fetched until injectMembers runs.
 */
package com.elvatia.ui.users;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import api.SearchViewModel2;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import javax.inject.Provider;
import state.DrawerSettingsState;

/**
 * Sets UserProfiles' injected fields (Dagger style: create(...) then injectMembers). The adapter is
 * built on the screen's own state, so the tiles see the screen's edit mode.
 */
public final class UserProfiles_MembersInjector implements dagger.MembersInjector<UserProfiles> {
    private final Provider<SearchViewModel2> userServiceProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ConfigProvider> authStoreProvider;
    private final Provider<AdConfig2> settingsProvider;
    private final Provider<AppSettings> imageLoaderProvider;
    /**
     * Supplies the screen's state object; injectMembers hands this same instance to the adapter.
     */
    private final Provider<DrawerSettingsState> viewModelProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;

    public UserProfiles_MembersInjector(Provider<SearchViewModel2> userServiceProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<ConfigProvider> authStoreProvider, Provider<AdConfig2> settingsProvider,
                                        Provider<AppSettings> imageLoaderProvider,
                                        Provider<DrawerSettingsState> viewModelProvider,
                                        Provider<SharedPreferences.Editor> prefsEditorProvider) {
        this.userServiceProvider = userServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.authStoreProvider = authStoreProvider;
        this.settingsProvider = settingsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.viewModelProvider = viewModelProvider;
        this.prefsEditorProvider = prefsEditorProvider;
    }

    public static dagger.MembersInjector<UserProfiles> create(Provider<SearchViewModel2> userServiceProvider,
                                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                              Provider<ConfigProvider> authStoreProvider,
                                                              Provider<AdConfig2> settingsProvider,
                                                              Provider<AppSettings> imageLoaderProvider,
                                                              Provider<DrawerSettingsState> viewModelProvider,
                                                              Provider<SharedPreferences.Editor> prefsEditorProvider) {
        return new UserProfiles_MembersInjector(userServiceProvider, viewModelFactoryProvider, authStoreProvider,
                settingsProvider, imageLoaderProvider, viewModelProvider, prefsEditorProvider);
    }

    @Override
    public void injectMembers(UserProfiles instance) {
        instance.userService = userServiceProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.authStore = authStoreProvider.get();
        instance.settings = settingsProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        // Must be assigned before the adapter line, since the adapter is built from
        // instance.viewModel. Swapping the two would give the adapter the field's earlier value,
        // which is null on a fresh screen.
        instance.viewModel = viewModelProvider.get();
        // Every injectMembers call makes a new adapter and replaces any adapter the screen held.
        // It has no profiles until the screen calls setItems.
        instance.adapter = new ProfileAdapter(instance.viewModel);
        // The editor goes only to the screen's field; the adapter receives an editor only through
        // setItems.
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
