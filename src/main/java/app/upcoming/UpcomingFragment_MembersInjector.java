/*
 * Fills an UpcomingFragment's fields from three providers: the view-model factory, the loading
 * state and the settings. create and the constructor only store the providers. Each call to
 * injectMembers then pulls one value from every provider and writes it into the fragment. It must
 * run before the fragment reads any of those fields.
 */
package app.upcoming;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.settings.AppSettings;
import app.ui.listeners.StateViewModel;

/** Injects the upcoming titles screen: its view-model factory, its loading state and the settings. */
public final class UpcomingFragment_MembersInjector implements dagger.MembersInjector<UpcomingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<StateViewModel> componentProvider;
    private final Provider<AppSettings> trackerProvider;

    public UpcomingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<StateViewModel> componentProvider,
                                            Provider<AppSettings> trackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.trackerProvider = trackerProvider;
    }

    public static dagger.MembersInjector<UpcomingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<StateViewModel> componentProvider,
                                                                  Provider<AppSettings> trackerProvider) {
        return new UpcomingFragment_MembersInjector(viewModelFactoryProvider, componentProvider, trackerProvider);
    }

    @Override
    public void injectMembers(UpcomingFragment instance) {
        // The providers are asked at injection time, not at construction, so each injection gets
        // whatever instance the provider's scope hands out.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.component = componentProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
