/*
 * Fills BaseActivity's eight @Inject fields from one javax.inject Provider each. create is a
 * static factory that passes its arguments straight to the constructor, and injectMembers calls
 * get() on every provider and assigns the result to the matching public field. The fields are read
 * from onCreate onward, which is why BaseActivity requests injection before super.onCreate.
 */
package com.elvatia.ui.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.elvatia.ui.receiver.NetworkChangeReceiver;

import javax.inject.Provider;

import app.settings.AdConfig2;
import app.settings.AppSettings;
import config.ConfigProvider;
import state.DrawerSettingsState;

public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
    /**
     * Providers are kept, not instances, so each injectMembers call asks again and may get a new
     * object or a shared one depending on how the provider was bound.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<ConfigProvider> adManagerProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AdConfig2> presenterProvider;
    private final Provider<DrawerSettingsState> helperProvider;
    private final Provider<NetworkChangeReceiver> networkReceiverProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;

    public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<ConfigProvider> adManagerProvider, Provider<AppSettings> appSettingsProvider,
                                        Provider<AdConfig2> presenterProvider, Provider<DrawerSettingsState> helperProvider,
                                        Provider<NetworkChangeReceiver> networkReceiverProvider,
                                        Provider<SharedPreferences> prefsProvider,
                                        Provider<SharedPreferences.Editor> prefsEditorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.adManagerProvider = adManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.prefsProvider = prefsProvider;
        this.prefsEditorProvider = prefsEditorProvider;
    }

    /**
     * Static factory with the same parameters, in the same order, as the constructor.
     */
    public static dagger.MembersInjector<BaseActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                              Provider<ConfigProvider> adManagerProvider,
                                                              Provider<AppSettings> appSettingsProvider,
                                                              Provider<AdConfig2> presenterProvider,
                                                              Provider<DrawerSettingsState> helperProvider,
                                                              Provider<NetworkChangeReceiver> networkReceiverProvider,
                                                              Provider<SharedPreferences> prefsProvider,
                                                              Provider<SharedPreferences.Editor> prefsEditorProvider) {
        return new BaseActivity_MembersInjector(viewModelFactoryProvider, adManagerProvider, appSettingsProvider,
                presenterProvider, helperProvider, networkReceiverProvider, prefsProvider, prefsEditorProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.adManager = adManagerProvider.get();
        instance.appSettings = appSettingsProvider.get();
        instance.presenter = presenterProvider.get();
        instance.helper = helperProvider.get();
        instance.networkReceiver = networkReceiverProvider.get();
        instance.prefs = prefsProvider.get();
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
