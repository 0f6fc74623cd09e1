/*
 * Sets three fields of the upcoming titles screen from providers captured by the constructor or by
 * the equivalent static create: the Android injector, an AppSettings under the field name
 * navigator, and the view-model factory. injectMembers reads each provider once per call and
 * assigns the fields in a fixed order.
 */
package com.elvatia.ui.upcoming;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;
import dagger.android.DispatchingAndroidInjector;

/** Injects the upcoming title screen: the app's injector, the settings and the view-model factory. */
public final class UpcomingTitlesActivity_MembersInjector implements dagger.MembersInjector<UpcomingTitlesActivity> {
    /**
     * Typed with Object as the injected type; the screen's field is filled through a raw cast
     * below.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppSettings> navigatorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UpcomingTitlesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                  Provider<AppSettings> navigatorProvider,
                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<UpcomingTitlesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                        Provider<AppSettings> navigatorProvider,
                                                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UpcomingTitlesActivity_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectMembers(UpcomingTitlesActivity instance) {
        // The raw cast lets the generically typed provider value go into the field without a
        // compile-time type match, and the method's warning suppression covers it.
        instance.androidInjector = (DispatchingAndroidInjector) androidInjectorProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
