/*
 * Fills a HomeFragment2's injectable fields from sixteen Providers handed in at construction.
 * create forwards those sixteen providers, in the same order, to the constructor, which only
 * stores them. Nothing is fetched until injectMembers, which calls get() for every field except
 * profileRepository and assigns each result directly, so every target field must be visible from
 * package home. Some providers feed several fields, and profileRepository copies authManager's
 * reference instead of calling a provider.
 */
package home;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import api.MediaLoader;
import api.MediaRepository;
import app.episode.ContentRepository;
import app.settings.AppSettings;
import app.ui.languages.LanguagesAdapter;
import app.ui.listeners.LoginStateHolder;
import managers.AuthManager;
import managers.DeviceManager;
import managers.SessionManager;
import managers.TokenManager;
import prefs.AnalyticsConfig;
import state.DrawerSettingsState;
import util.AccessState;

/**
 * Injects the home screen's fields (its repositories, settings and session stores, shared
 * preferences and view-model factory). accountPrefs and prefs are the same "Preferences" store.
 */
public final class HomeFragment2_MembersInjector implements dagger.MembersInjector<HomeFragment2> {
    /**
     * Each field keeps the Provider and not a value, so values are requested only when
     * injectMembers runs, once per injected fragment.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Read twice in injectMembers, for accountRepository and for userRepository.
     */
    private final Provider<MediaRepository> accountRepositoryProvider;
    private final Provider<ContentRepository> contentRepositoryProvider;
    private final Provider<LoginStateHolder> loginStateHolderProvider;
    private final Provider<AccessState> licenseStateProvider;
    private final Provider<DrawerSettingsState> drawerSettingsStateProvider;
    /**
     * Supplies a MediaLoader, and its one value fills both authManager and profileRepository.
     */
    private final Provider<MediaLoader> authManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * Read three times, for appSettings, settingsManager and appConfig.
     */
    private final Provider<AppSettings> appSettingsProvider;
    /**
     * Supplies a TokenManager, assigned to adConfig.
     */
    private final Provider<TokenManager> adConfigProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    /**
     * Supplies an AuthManager, assigned to featureFlags.
     */
    private final Provider<AuthManager> featureFlagsProvider;
    /**
     * Read twice, for prefs and for accountPrefs.
     */
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<SharedPreferences.Editor> prefsEditorProvider;
    private final Provider<AnalyticsConfig> analyticsConfigProvider;
    /**
     * Supplies a LanguagesAdapter, assigned to rowProvider.
     */
    private final Provider<LanguagesAdapter> rowProviderProvider;

    /**
     * Calls none of the providers, so a binding that fails to build fails only at injection, not
     * when this injector is made.
     */
    public HomeFragment2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                         Provider<MediaRepository> accountRepositoryProvider,
                                         Provider<ContentRepository> contentRepositoryProvider,
                                         Provider<LoginStateHolder> loginStateHolderProvider,
                                         Provider<AccessState> licenseStateProvider,
                                         Provider<DrawerSettingsState> drawerSettingsStateProvider,
                                         Provider<MediaLoader> authManagerProvider,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<AppSettings> appSettingsProvider,
                                         Provider<TokenManager> adConfigProvider,
                                         Provider<DeviceManager> deviceManagerProvider,
                                         Provider<AuthManager> featureFlagsProvider,
                                         Provider<SharedPreferences> prefsProvider,
                                         Provider<SharedPreferences.Editor> prefsEditorProvider,
                                         Provider<AnalyticsConfig> analyticsConfigProvider,
                                         Provider<LanguagesAdapter> rowProviderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.loginStateHolderProvider = loginStateHolderProvider;
        this.licenseStateProvider = licenseStateProvider;
        this.drawerSettingsStateProvider = drawerSettingsStateProvider;
        this.authManagerProvider = authManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.prefsProvider = prefsProvider;
        this.prefsEditorProvider = prefsEditorProvider;
        this.analyticsConfigProvider = analyticsConfigProvider;
        this.rowProviderProvider = rowProviderProvider;
    }

    /**
     * The parameters are positional, but each is a Provider of a different type and Java generics
     * are invariant, so passing two of them in swapped order does not compile.
     */
    public static dagger.MembersInjector<HomeFragment2> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                               Provider<MediaRepository> accountRepositoryProvider,
                                                               Provider<ContentRepository> contentRepositoryProvider,
                                                               Provider<LoginStateHolder> loginStateHolderProvider,
                                                               Provider<AccessState> licenseStateProvider,
                                                               Provider<DrawerSettingsState> drawerSettingsStateProvider,
                                                               Provider<MediaLoader> authManagerProvider,
                                                               Provider<SessionManager> sessionManagerProvider,
                                                               Provider<AppSettings> appSettingsProvider,
                                                               Provider<TokenManager> adConfigProvider,
                                                               Provider<DeviceManager> deviceManagerProvider,
                                                               Provider<AuthManager> featureFlagsProvider,
                                                               Provider<SharedPreferences> prefsProvider,
                                                               Provider<SharedPreferences.Editor> prefsEditorProvider,
                                         Provider<AnalyticsConfig> analyticsConfigProvider,
                                         Provider<LanguagesAdapter> rowProviderProvider) {
        // Same order as the constructor's parameters; a new field has to be added to both lists
        // and to injectMembers.
        return new HomeFragment2_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider, contentRepositoryProvider,
                loginStateHolderProvider, licenseStateProvider, drawerSettingsStateProvider, authManagerProvider,
                sessionManagerProvider, appSettingsProvider, adConfigProvider, deviceManagerProvider, featureFlagsProvider,
                prefsProvider, prefsEditorProvider, analyticsConfigProvider, rowProviderProvider);
    }

    @Override
    public void injectMembers(HomeFragment2 instance) {
        // A null instance throws NullPointerException here, before any field is set.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // accountRepository and userRepository come from two separate get() calls; they hold one
        // object only if the MediaRepository binding is scoped, and otherwise each may get its own
        // instance.
        instance.accountRepository = accountRepositoryProvider.get();
        instance.userRepository = accountRepositoryProvider.get();
        instance.contentRepository = contentRepositoryProvider.get();
        instance.loginStateHolder = loginStateHolderProvider.get();
        instance.licenseState = licenseStateProvider.get();
        instance.drawerSettingsState = drawerSettingsStateProvider.get();
        instance.authManager = authManagerProvider.get();
        // Copies the reference just assigned, so profileRepository is always the same object as
        // authManager. This line must stay after the one above, or it copies whatever authManager
        // held before.
        instance.profileRepository = instance.authManager;
        instance.sessionManager = sessionManagerProvider.get();
        // Three get() calls on one provider; as with the repositories, the three fields share one
        // object only under a scoped binding.
        instance.appSettings = appSettingsProvider.get();
        instance.settingsManager = appSettingsProvider.get();
        instance.appConfig = appSettingsProvider.get();
        // Assigned before adConfig even though its provider comes later in the constructor. The
        // order of these lines matters only where one line reads another field, as
        // profileRepository does.
        instance.analyticsConfig = analyticsConfigProvider.get();
        instance.rowProvider = rowProviderProvider.get();
        instance.adConfig = adConfigProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.featureFlags = featureFlagsProvider.get();
        instance.prefs = prefsProvider.get();
        instance.accountPrefs = prefsProvider.get();
        // The editor comes from its own provider, not from prefs.edit(), so it is tied to prefs
        // only through how the Editor binding is built.
        instance.prefsEditor = prefsEditorProvider.get();
    }
}
