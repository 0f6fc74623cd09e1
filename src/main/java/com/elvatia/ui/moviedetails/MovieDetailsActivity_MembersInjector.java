/*
 * Holds ten providers, one for each injected field of MovieDetailsActivity, and copies a value
 * from each into the matching field when injectMembers runs. The constructor and create take the
 * providers in one fixed order, and create does nothing but call the constructor. Two names are
 * easy to confuse. The parameter configProvider supplies the AppSettings stored in the field
 * config. The parameter configProviderProvider supplies the ConfigProvider object stored in the
 * field configProvider.
 */
package com.elvatia.ui.moviedetails;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaRepository;
import api.SearchViewModel2;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.video.api.InterstitialAdHelper;
import config.ConfigProvider;
import prefs.ConfigRepository;
import state.DrawerSettingsState;

/** Sets MovieDetailsActivity's @Inject fields (its lateinit properties) from the component's providers. */
public final class MovieDetailsActivity_MembersInjector implements dagger.MembersInjector<MovieDetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * Despite its name, this supplies AppSettings for the activity's config field. It is not the
     * provider of the ConfigProvider type.
     */
    private final Provider<AppSettings> configProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SearchViewModel2> searchViewModelProvider;
    private final Provider<InterstitialAdHelper> interstitialHelperProvider;
    /**
     * Supplies a ConfigProvider object, which is written to the activity's field also named
     * configProvider.
     */
    private final Provider<ConfigProvider> configProviderProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<AdConfig2> adConfigProvider;
    private final Provider<DrawerSettingsState> drawerStateProvider;

    /**
     * Every parameter has a different type argument, from ViewModelProvider.Factory through
     * DrawerSettingsState. Passing two of them in swapped positions therefore fails to compile
     * instead of mixing up the fields.
     */
    public MovieDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                Provider<SharedPreferences> preferencesProvider,
                                                Provider<AppSettings> configProvider,
                                                Provider<MediaRepository> mediaRepositoryProvider,
                                                Provider<SearchViewModel2> searchViewModelProvider,
                                                Provider<InterstitialAdHelper> interstitialHelperProvider,
                                                Provider<ConfigProvider> configProviderProvider,
                                                Provider<ConfigRepository> configRepositoryProvider,
                                                Provider<AdConfig2> adConfigProvider,
                                                Provider<DrawerSettingsState> drawerStateProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.searchViewModelProvider = searchViewModelProvider;
        this.interstitialHelperProvider = interstitialHelperProvider;
        this.configProviderProvider = configProviderProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.adConfigProvider = adConfigProvider;
        this.drawerStateProvider = drawerStateProvider;
    }

    /**
     * This factory method takes the same ten providers in the same order as the constructor and
     * only forwards them.
     */
    public static dagger.MembersInjector<MovieDetailsActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                     Provider<SharedPreferences> preferencesProvider,
                                                                     Provider<AppSettings> configProvider,
                                                                     Provider<MediaRepository> mediaRepositoryProvider,
                                                                     Provider<SearchViewModel2> searchViewModelProvider,
                                                                     Provider<InterstitialAdHelper> interstitialHelperProvider,
                                                                     Provider<ConfigProvider> configProviderProvider,
                                                                     Provider<ConfigRepository> configRepositoryProvider,
                                                                     Provider<AdConfig2> adConfigProvider,
                                                                     Provider<DrawerSettingsState> drawerStateProvider) {
        return new MovieDetailsActivity_MembersInjector(viewModelFactoryProvider, preferencesProvider, configProvider,
                mediaRepositoryProvider, searchViewModelProvider, interstitialHelperProvider, configProviderProvider,
                configRepositoryProvider, adConfigProvider, drawerStateProvider);
    }

    /**
     * The ten fields are set one after another; none of these assignments reads another field. If
     * one provider throws, the fields assigned before it stay set and the rest keep their previous
     * values.
     */
    @Override
    public void injectMembers(MovieDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.config = configProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.searchViewModel = searchViewModelProvider.get();
        instance.interstitialHelper = interstitialHelperProvider.get();
        instance.configProvider = configProviderProvider.get();
        instance.configRepository = configRepositoryProvider.get();
        instance.adConfig = adConfigProvider.get();
        instance.drawerState = drawerStateProvider.get();
    }
}
