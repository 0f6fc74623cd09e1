/*
 * Holds one Provider per dependency of EpisodesFragment. When asked, it pulls a value from each
 * provider and assigns it to the matching fragment property. The companion create builds it from
 * the same providers, in the same order as the constructor.
 */
package app.listeners

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import api.MediaRepository
import app.settings.AdConfig2
import app.settings.AppSettings
import config.ConfigProvider
import dagger.MembersInjector
import javax.inject.Provider
import prefs.ConfigRepository

/** Sets EpisodesFragment's @Inject properties. */
class EpisodesFragment_MembersInjector(
    private val adConfig2Provider: Provider<AdConfig2>,
    private val mediaRepositoryProvider: Provider<MediaRepository>,
    private val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
    private val sharedPreferencesProvider: Provider<SharedPreferences>,
    private val configProvider: Provider<ConfigProvider>,
    private val configRepositoryProvider: Provider<ConfigRepository>,
    private val appSettingsProvider: Provider<AppSettings>,
) : MembersInjector<EpisodesFragment> {

    /**
     * get() is called on every provider at each injection, so whether the fragment shares an
     * instance or gets a new one depends on each provider's scope. All seven properties are set
     * before the method returns.
     */
    override fun injectMembers(instance: EpisodesFragment) {
        // Properties are paired with providers by this code, not by name. For example,
        // favoritesStore takes the AdConfig2, watchHistory the MediaRepository and episodeStore
        // the AppSettings, so renaming a property means editing its line here.
        instance.favoritesStore = adConfig2Provider.get()
        instance.watchHistory = mediaRepositoryProvider.get()
        instance.viewModelFactory = viewModelFactoryProvider.get()
        instance.preferences = sharedPreferencesProvider.get()
        instance.cacheStore = configProvider.get()
        instance.progressStore = configRepositoryProvider.get()
        instance.episodeStore = appSettingsProvider.get()
    }

    companion object {
        @JvmStatic
        fun create(
            adConfig2Provider: Provider<AdConfig2>,
            mediaRepositoryProvider: Provider<MediaRepository>,
            viewModelFactoryProvider: Provider<ViewModelProvider.Factory>,
            sharedPreferencesProvider: Provider<SharedPreferences>,
            configProvider: Provider<ConfigProvider>,
            configRepositoryProvider: Provider<ConfigRepository>,
            appSettingsProvider: Provider<AppSettings>,
        ): MembersInjector<EpisodesFragment> = EpisodesFragment_MembersInjector(
            adConfig2Provider, mediaRepositoryProvider, viewModelFactoryProvider, sharedPreferencesProvider,
            configProvider, configRepositoryProvider, appSettingsProvider,
        )
    }
}
