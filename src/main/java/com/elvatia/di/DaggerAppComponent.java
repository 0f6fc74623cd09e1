/*
 * Wires the application's object graph in one constructor pass and serves it on demand. Each
 * dependency is a Provider field: those wrapped in DoubleCheck build their object on the first
 * get() and return that same object afterwards, while bare providers, constructor references and
 * lambdas build on every get(). Nothing is created until a get() runs, but each provider field
 * must be assigned before any later line names it. AppInjector calls create once per application,
 * reads the settings, log tag and ad helper through the accessors, and keeps the
 * DispatchingAndroidInjector that the injector table feeds.
 */
package com.elvatia.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.elvatia.data.local.EasyPlexDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import api.MediaListLoader;
import api.MediaListLoaderFactory;
import api.MediaLoader;
import api.MediaLoaderFactory;
import api.MediaRepository;
import api.MediaRepositoryFactory;
import api.SearchViewModel2;
import api.SearchViewModelFactory;
import app.di.ApiClientProvider;
import app.di.ApiServiceProvider;
import app.di.AppModule;
import app.di.CachedApiProvider;
import app.di.ComponentProvider;
import app.di.ConstantStringProvider;
import app.di.DaoProvider;
import app.di.DatabaseProvider2;
import app.di.HttpServiceProvider;
import app.di.InteractorProvider;
import app.di.MiscProvider;
import app.di.OtherDaoProvider;
import app.di.PackageNameProvider;
import app.di.PreferencesProvider;
import app.di.PreferencesStoreProvider;
import app.di.PreferredValueProvider;
import app.di.ReceiverProvider;
import app.di.SessionProvider;
import app.di.SignaturePrefsProvider;
import app.settings.AdConfig2;
import app.settings.AppSettings;
import app.video.api.InterstitialAdHelper;
import app.video.api.VideoHostApi;
import config.ConfigProvider;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dao.CacheDao;
import dao.EpisodeDao;
import dao.HistoryDao;
import dao.HistoryRepository;
import dao.LocalWebCastListener;
import dao.MediaDao;
import dao.RatingDao;
import dao.SeriesDao;
import dao.OfflineDownloadDao;
import dao.SettingsBaseBinding;
import managers.AuthManager;
import managers.DeviceManager;
import managers.SessionManager;
import managers.TokenManager;
import network.ApiClient;
import prefs.AnalyticsConfig;
import prefs.ConfigRepository;
import remote.HttpService;
import remote.MediaApi;
import search.SearchService;
import settings.LaunchManager;
import state.DrawerSettingsState;

/**
 * The app's component, written in the shape Dagger generates: it builds the graph from the
 * provider factories of app/di and api/ (singletons through DoubleCheck) and hands out a
 * DispatchingAndroidInjector that maps each injectable activity/fragment class to its
 * MembersInjector.
 *
 * <p>Adding an activity or fragment is one line in {@link #mapOfInjectors()}:
 * {@code bind(map, XActivity.class, XActivity_MembersInjector.create(provider1, provider2, ...));}
 * Only classes that are in the build can be mapped.
 */
public final class DaggerAppComponent {

    /**
     * Built on the application in the constructor and passed to most app.di provider classes; its
     * viewModels table is filled at the end of the constructor with one creator per view-model
     * class.
     */
    public final AppModule appModule;
    public final Application application;

    /**
     * InstanceFactory hands back the very Application given to create, so every provider built on
     * it works on that one application object.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Wrapped in DoubleCheck, so one Editor taken from the singleton preferences is shared by
     * every class injected with it; edits made through one class and committed through another
     * land in the same editor.
     */
    public final Provider<SharedPreferences.Editor> editorProvider;
    /**
     * The first get() of any DAO below opens this singleton database through it.
     */
    public final Provider<EasyPlexDatabase> databaseProvider;
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;
    public final Provider<HistoryDao> historyDaoProvider;
    public final Provider<EpisodeDao> episodeDaoProvider;
    public final Provider<SeriesDao> seriesDaoProvider;
    public final Provider<LocalWebCastListener> resumeDaoProvider;
    public final Provider<OfflineDownloadDao> downloadDaoProvider;
    public final Provider<SettingsBaseBinding> notificationDaoProvider;
    public final Provider<RatingDao> ratingDaoProvider;
    public final Provider<CacheDao> cacheDaoProvider;
    public final Provider<MediaApi> mediaApiProvider;
    public final Provider<MediaApi> loggingMediaApiProvider;
    public final Provider<VideoHostApi> videoHostApiProvider;
    public final Provider<HttpService> httpServiceProvider;
    public final Provider<SearchService> searchServiceProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<AdConfig2> adConfig2Provider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    public final Provider<ConfigProvider> configProvider;
    public final Provider<AnalyticsConfig> analyticsConfigProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<LaunchManager> launchManagerProvider;
    public final Provider<DrawerSettingsState> drawerSettingsStateProvider;
    /**
     * These five providers share the type Provider<String> and differ only by field, so passing
     * one in another's place still compiles; the arguments of each MembersInjector call must be
     * checked by position.
     */
    public final Provider<String> signatureProvider;
    public final Provider<String> licenceKeyProvider;
    public final Provider<String> licenceValueProvider;
    public final Provider<String> constantProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<MediaLoader> mediaLoaderProvider;
    public final Provider<MediaListLoader> mediaListLoaderProvider;
    public final Provider<SearchViewModel2> searchViewModel2Provider;
    /** A new link resolver per injection, on the application's context. */
    public final Provider<InterstitialAdHelper> interstitialAdHelperProvider;

    /** The home screen's: the licence state (one), the login flag (a new one each). */
    public final Provider<util.AccessState> accessStateProvider;
    public final Provider<app.ui.listeners.LoginStateHolder> loginStateHolderProvider;
    /**
     * Not cached: every get() builds a fresh ContentRepository on the application, so two screens
     * injected with it never share one.
     */
    public final Provider<app.episode.ContentRepository> contentRepositoryProvider;

    /**
     * Not cached either: each get() rebuilds the whole injector table through mapOfInjectors and
     * wraps it in a new DispatchingAndroidInjector.
     */
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Assigns the providers in dependency order: a factory constructor receives provider values at
     * once, and Java rejects reading a final field, even inside a lambda, before it is definitely
     * assigned, so moving a line above the providers it names breaks the build.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerAppComponent(Application application) {
        this.application = application;
        this.appModule = new AppModule(application);
        this.applicationProvider = InstanceFactory.create(application);
        // Singleton preferences; AppSettings, ConfigProvider, AnalyticsConfig and the managers
        // below are each built on this same instance, and the editor on the next line comes from
        // it.
        this.sharedPreferencesProvider = DoubleCheck.provider((Provider) new PreferencesProvider(appModule, applicationProvider, 1));
        this.editorProvider = DoubleCheck.provider(() -> sharedPreferencesProvider.get().edit());
        // Each DAO provider below calls databaseProvider.get() only on its own first get(); its
        // DoubleCheck then keeps that one DAO, so for example historyDao() runs at most once for
        // this component.
        this.databaseProvider = DoubleCheck.provider((Provider) new DatabaseProvider2(appModule, applicationProvider));
        // DaoProvider and OtherDaoProvider receive the database provider rather than the database,
        // so they too defer opening it until they are asked.
        this.mediaDaoProvider = DoubleCheck.provider((Provider) new DaoProvider(appModule, databaseProvider));
        this.historyRepositoryProvider = DoubleCheck.provider((Provider) new OtherDaoProvider(appModule, databaseProvider));
        this.historyDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().historyDao());
        this.episodeDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().episodeDao());
        this.seriesDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().seriesDao());
        this.resumeDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().resumeDao());
        this.downloadDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().downloadDao());
        this.notificationDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().notificationDao());
        this.ratingDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().ratingDao());
        this.cacheDaoProvider = DoubleCheck.provider(() -> databaseProvider.get().cacheDao());
        // The API singletons come from module classes; mediaApiProvider is the one passed, often
        // several times, to the repository, loader and view-model factories below.
        this.mediaApiProvider = DoubleCheck.provider((Provider) new ApiClientProvider(appModule));
        this.loggingMediaApiProvider = DoubleCheck.provider((Provider) new CachedApiProvider(appModule));
        this.videoHostApiProvider = DoubleCheck.provider((Provider) new ApiServiceProvider(appModule, 1));
        this.httpServiceProvider = DoubleCheck.provider((Provider) new HttpServiceProvider(appModule));
        // Built on the first get() by ApiClient.create for the SearchService interface and then
        // reused.
        this.searchServiceProvider = DoubleCheck.provider(() -> ApiClient.create(SearchService.class));
        this.appSettingsProvider = DoubleCheck.provider(() -> new AppSettings(sharedPreferencesProvider.get()));
        // Same provider class as signatureProvider but with another last argument and its own
        // DoubleCheck, so the AdConfig2 and the String are cached separately.
        this.adConfig2Provider = DoubleCheck.provider((Provider) new SignaturePrefsProvider(appModule, applicationProvider, 1));
        this.configRepositoryProvider = DoubleCheck.provider((Provider) new PreferencesStoreProvider(appModule, applicationProvider));
        this.configProvider = DoubleCheck.provider(() -> new ConfigProvider(sharedPreferencesProvider.get()));
        this.analyticsConfigProvider = DoubleCheck.provider(() -> new AnalyticsConfig(sharedPreferencesProvider.get()));
        this.sessionManagerProvider = DoubleCheck.provider(() -> new SessionManager(sharedPreferencesProvider.get()));
        this.tokenManagerProvider = DoubleCheck.provider(() -> new TokenManager(sharedPreferencesProvider.get()));
        this.authManagerProvider = DoubleCheck.provider(() -> new AuthManager(sharedPreferencesProvider.get()));
        this.deviceManagerProvider = DoubleCheck.provider(() -> new DeviceManager(sharedPreferencesProvider.get()));
        this.launchManagerProvider = DoubleCheck.provider(() -> new LaunchManager(sharedPreferencesProvider.get()));
        // No DoubleCheck, so each get() goes back to InteractorProvider; whether the object
        // repeats is up to that class.
        this.drawerSettingsStateProvider = (Provider) new InteractorProvider(appModule);
        this.signatureProvider = DoubleCheck.provider((Provider) new SignaturePrefsProvider(appModule, applicationProvider, 0));
        // Like the next three lines, not cached here: every get() asks its module provider again.
        this.licenceKeyProvider = (Provider) new SessionProvider(appModule);
        this.licenceValueProvider = (Provider) new PreferredValueProvider(appModule, applicationProvider);
        this.constantProvider = (Provider) new ConstantStringProvider(appModule);
        this.packageNameProvider = (Provider) new PackageNameProvider(appModule, applicationProvider, 0);
        // The single ViewModelProvider.Factory handed to most screens below.
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) new ComponentProvider(appModule));
        // Local, not a field: computes the cache directory path on each get(), so the factory sees
        // the path current at the time it asks.
        Provider<String> cacheKeyProvider = () -> application.getCacheDir().getAbsolutePath();
        // Arguments are positional and many slots take the same mediaApiProvider or
        // sharedPreferencesProvider, so a reorder that keeps the types compatible still compiles
        // but feeds the repository the wrong dependency.
        MediaRepositoryFactory mediaRepositoryFactory = new MediaRepositoryFactory(
                mediaDaoProvider, cacheDaoProvider, mediaApiProvider, mediaApiProvider, historyRepositoryProvider,
                episodeDaoProvider, resumeDaoProvider, seriesDaoProvider, historyDaoProvider, videoHostApiProvider,
                ratingDaoProvider, sharedPreferencesProvider, notificationDaoProvider, mediaApiProvider, mediaApiProvider,
                appSettingsProvider, adConfig2Provider, configRepositoryProvider, mediaApiProvider, videoHostApiProvider,
                cacheKeyProvider, packageNameProvider, mediaApiProvider, mediaApiProvider, searchServiceProvider,
                mediaApiProvider, sharedPreferencesProvider);
        // The repository's offline downloads DAO is not one of the factory's (the first commit's) parameters.
        this.mediaRepositoryProvider = DoubleCheck.provider(() -> {
            // DoubleCheck runs this lambda once, so the factory is asked for one repository and
            // every consumer receives that same object.
            MediaRepository repository = (MediaRepository) mediaRepositoryFactory.get();
            // Set before the return, inside the one-time lambda, so no consumer can obtain the
            // repository without its download DAO.
            repository.dao = downloadDaoProvider.get();
            return repository;
        });
        // Cached loader; the list loader and search view model below are bare factories, so each
        // injection or view-model creation goes back to its factory.
        this.mediaLoaderProvider = DoubleCheck.provider((Provider) new MediaLoaderFactory(
                mediaApiProvider, mediaDaoProvider, historyDaoProvider, mediaApiProvider, appSettingsProvider, adConfig2Provider));
        this.mediaListLoaderProvider = (Provider) new MediaListLoaderFactory(
                mediaApiProvider, mediaApiProvider, mediaApiProvider, appSettingsProvider, analyticsConfigProvider, mediaApiProvider);
        this.searchViewModel2Provider = (Provider) new SearchViewModelFactory(
                mediaApiProvider, adConfig2Provider, mediaApiProvider, mediaRepositoryProvider, mediaApiProvider,
                adConfig2Provider, mediaRepositoryProvider);
        this.interstitialAdHelperProvider = () -> new InterstitialAdHelper(application);
        this.accessStateProvider = DoubleCheck.provider(() -> new util.AccessState());
        this.loginStateHolderProvider = (Provider) new MiscProvider(appModule, 0);
        // Fresh ContentRepository per get(), like the DiscoverFragment binding in mapOfInjectors,
        // which builds its own rather than using this field.
        this.contentRepositoryProvider = () -> new app.episode.ContentRepository(application);
        // The settings and account screens' view models (made by app.di.ViewModelFactory).
        appModule.viewModels.put(com.elvatia.ui.viewmodels.HomeViewModel.class, () -> new com.elvatia.ui.viewmodels.HomeViewModel(mediaRepositoryProvider.get()));
        // Each lambda runs only when a view model of that class is requested, and reads the
        // providers then; because the repository and settings providers are cached, every view
        // model shares the one repository and AppSettings.
        appModule.viewModels.put(com.elvatia.ui.viewmodels.UpcomingViewModel.class, () -> new com.elvatia.ui.viewmodels.UpcomingViewModel(mediaRepositoryProvider.get(), appSettingsProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.CastersViewModel.class, () -> new com.elvatia.ui.viewmodels.CastersViewModel(mediaRepositoryProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.LoginViewModel.class, () -> new com.elvatia.ui.viewmodels.LoginViewModel(mediaRepositoryProvider.get()));
        // mediaListLoaderProvider is uncached, so each SettingsViewModel is handed a list loader
        // obtained anew from its factory.
        appModule.viewModels.put(com.elvatia.ui.viewmodels.SettingsViewModel.class, () -> new com.elvatia.ui.viewmodels.SettingsViewModel(appSettingsProvider.get(), mediaListLoaderProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.MoviesListViewModel.class, () -> new com.elvatia.ui.viewmodels.MoviesListViewModel(mediaRepositoryProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.StreamingDetailViewModel.class, () -> new com.elvatia.ui.viewmodels.StreamingDetailViewModel(mediaRepositoryProvider.get(), authManagerProvider.get(), deviceManagerProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.StreamingGenresViewModel.class, () -> new com.elvatia.ui.viewmodels.StreamingGenresViewModel(mediaRepositoryProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.SearchViewModel.class, () -> new com.elvatia.ui.viewmodels.SearchViewModel(mediaRepositoryProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.MovieDetailViewModel.class, () -> new com.elvatia.ui.viewmodels.MovieDetailViewModel(mediaRepositoryProvider.get(), authManagerProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.GenresViewModel.class, () -> new com.elvatia.ui.viewmodels.GenresViewModel(mediaRepositoryProvider.get(), mediaApiProvider.get(), appSettingsProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.AnimeViewModel.class, () -> new com.elvatia.ui.viewmodels.AnimeViewModel(mediaRepositoryProvider.get(), mediaLoaderProvider.get(), appSettingsProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.PlayerViewModel.class, () -> new com.elvatia.ui.viewmodels.PlayerViewModel(mediaRepositoryProvider.get()));
        // Keyed by class like the others, so a view model outside the ui.viewmodels package is
        // registered the same way.
        appModule.viewModels.put(app.browse.BrowseViewModel.class, () -> new app.browse.BrowseViewModel(mediaRepositoryProvider.get()));
        appModule.viewModels.put(com.elvatia.ui.viewmodels.SerieDetailViewModel.class, () -> new com.elvatia.ui.viewmodels.SerieDetailViewModel(mediaRepositoryProvider.get(), appSettingsProvider.get()));
        // The class-keyed injectors come from mapOfInjectors; the string-keyed map is empty, so no
        // extra injectors are added by name.
        this.dispatchingAndroidInjectorProvider = () -> DispatchingAndroidInjector_Factory.newInstance(
                mapOfInjectors(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The only way to build the component, since the constructor is private; each call builds a
     * separate graph with its own singletons.
     */
    public static DaggerAppComponent create(Application application) {
        return new DaggerAppComponent(application);
    }

    /** The injectors of the activities and fragments, by class. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectors() {
        // LinkedHashMap keeps binding order, and a second bind for the same class replaces the
        // first, so a class bound twice ends up with the later injector.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // One line per injectable class that is in the build.
        bind(map, com.elvatia.ui.splash.SplashActivity.class, com.elvatia.ui.splash.SplashActivity_MembersInjector.create(appSettingsProvider, sessionManagerProvider, viewModelFactoryProvider, analyticsConfigProvider, drawerSettingsStateProvider, launchManagerProvider, sharedPreferencesProvider, editorProvider, mediaListLoaderProvider));
        // LanguageAdapter::new serves as a Provider, giving each injection a new adapter.
        bind(map, com.elvatia.ui.splash.ConfiigurationFirstLaunch.class, com.elvatia.ui.splash.ConfiigurationFirstLaunch_MembersInjector.create(appSettingsProvider, editorProvider, app.ui.actions.LanguageAdapter::new));
        // ReceiverProvider is created inline, so each rebuild of this table makes its own provider
        // instead of sharing a field.
        bind(map, com.elvatia.ui.base.BaseActivity.class, com.elvatia.ui.base.BaseActivity_MembersInjector.create(viewModelFactoryProvider, configProvider, appSettingsProvider, adConfig2Provider, drawerSettingsStateProvider, (Provider) new ReceiverProvider(appModule, 0), sharedPreferencesProvider, editorProvider));
        // The UseCaseProvider here is built inline on the cached repository and the uncached
        // content repository, like the one passed to LanguagesFragment; the two are separate
        // objects.
        bind(map, home.HomeFragment2.class, home.HomeFragment2_MembersInjector.create(viewModelFactoryProvider, mediaRepositoryProvider, contentRepositoryProvider, loginStateHolderProvider, accessStateProvider, drawerSettingsStateProvider, mediaLoaderProvider, sessionManagerProvider, appSettingsProvider, tokenManagerProvider, deviceManagerProvider, authManagerProvider, sharedPreferencesProvider, editorProvider, analyticsConfigProvider, new app.di.UseCaseProvider(appModule, mediaRepositoryProvider, contentRepositoryProvider)));
        bind(map, mylist.MyListFragment.class, mylist.MyListFragment_MembersInjector.create(mediaRepositoryProvider, appSettingsProvider));
        // licenceKeyProvider and constantProvider are both Provider<String>; their positions must
        // match the player injector's create parameters.
        bind(map, com.elvatia.ui.player.activities.EasyPlexMainPlayer.class, com.elvatia.ui.player.activities.EasyPlexMainPlayer_MembersInjector.create(appSettingsProvider, authManagerProvider, deviceManagerProvider, sharedPreferencesProvider, viewModelFactoryProvider, licenceKeyProvider, constantProvider, editorProvider, mediaRepositoryProvider));
        bind(map, com.elvatia.ui.moviedetails.MovieDetailsActivity.class, com.elvatia.ui.moviedetails.MovieDetailsActivity_MembersInjector.create(viewModelFactoryProvider, sharedPreferencesProvider, appSettingsProvider, mediaRepositoryProvider, searchViewModel2Provider, interstitialAdHelperProvider, configProvider, configRepositoryProvider, adConfig2Provider, drawerSettingsStateProvider));
        bind(map, com.elvatia.ui.vallevo.ValleVoActivity.class, com.elvatia.ui.vallevo.ValleVoActivity_MembersInjector.create(viewModelFactoryProvider, appSettingsProvider, authManagerProvider, tokenManagerProvider, mediaRepositoryProvider, sharedPreferencesProvider, searchViewModel2Provider, configProvider));
        bind(map, com.elvatia.ui.vallevo.EpisodeDetailsActivity.class, com.elvatia.ui.vallevo.EpisodeDetailsActivity_MembersInjector.create(appSettingsProvider, authManagerProvider));
        bind(map, com.elvatia.ui.animes.AnimeDetailsActivity.class, com.elvatia.ui.animes.AnimeDetailsActivity_MembersInjector.create(appSettingsProvider, authManagerProvider, adConfig2Provider, sessionManagerProvider, configProvider, mediaRepositoryProvider, sharedPreferencesProvider, configRepositoryProvider, viewModelFactoryProvider));
        bind(map, app.listeners.EpisodesFragment.class, app.listeners.EpisodesFragment_MembersInjector.create(adConfig2Provider, mediaRepositoryProvider, viewModelFactoryProvider, sharedPreferencesProvider, configProvider, configRepositoryProvider, appSettingsProvider));
        bind(map, com.elvatia.ui.streaming.StreamingetailsActivity.class, com.elvatia.ui.streaming.StreamingetailsActivity_MembersInjector.create(viewModelFactoryProvider, appSettingsProvider, authManagerProvider, configProvider, mediaRepositoryProvider, searchViewModel2Provider, sharedPreferencesProvider));
        bind(map, com.elvatia.ui.streaming.StreamingFragment.class, com.elvatia.ui.streaming.StreamingFragment_MembersInjector.create(viewModelFactoryProvider));
        // The last provider calls AppDatabase.getInstance on each get(), a different database
        // class from EasyPlexDatabase.
        bind(map, com.elvatia.ui.settings.SettingsActivity.class, com.elvatia.ui.settings.SettingsActivity_MembersInjector.create(drawerSettingsStateProvider, viewModelFactoryProvider, mediaRepositoryProvider, editorProvider, sharedPreferencesProvider, sessionManagerProvider, appSettingsProvider, analyticsConfigProvider, configProvider, mediaListLoaderProvider, authManagerProvider, tokenManagerProvider, adConfig2Provider, () -> com.elvatia.ui.downloadmanager.core.storage.AppDatabase.getInstance(applicationProvider.get())));
        bind(map, com.elvatia.ui.login.LoginActivity.class, com.elvatia.ui.login.LoginActivity_MembersInjector.create(viewModelFactoryProvider, appSettingsProvider, sessionManagerProvider));
        bind(map, com.elvatia.ui.register.RegisterActivity.class, com.elvatia.ui.register.RegisterActivity_MembersInjector.create(viewModelFactoryProvider, sessionManagerProvider));
        // Only the uncached search view model, so each injection goes back to its factory.
        bind(map, com.elvatia.ui.login.PasswordForget.class, com.elvatia.ui.login.PasswordForget_MembersInjector.create(searchViewModel2Provider));
        bind(map, com.elvatia.ui.profile.EditProfileActivity.class, com.elvatia.ui.profile.EditProfileActivity_MembersInjector.create(searchViewModel2Provider, sessionManagerProvider));
        bind(map, com.elvatia.ui.users.UserProfiles.class, com.elvatia.ui.users.UserProfiles_MembersInjector.create(searchViewModel2Provider, viewModelFactoryProvider, configProvider, adConfig2Provider, appSettingsProvider, drawerSettingsStateProvider, editorProvider));
        bind(map, com.elvatia.ui.users.PhoneAuthActivity.class, com.elvatia.ui.users.PhoneAuthActivity_MembersInjector.create(viewModelFactoryProvider, sessionManagerProvider));
        bind(map, com.elvatia.ui.devices.UserDevicesManagement.class, com.elvatia.ui.devices.UserDevicesManagement_MembersInjector.create(mediaRepositoryProvider, sessionManagerProvider, searchViewModel2Provider));
        bind(map, com.elvatia.ui.casts.CastDetailsActivity.class, com.elvatia.ui.casts.CastDetailsActivity_MembersInjector.create(viewModelFactoryProvider, appSettingsProvider));
        bind(map, com.elvatia.ui.trailer.TrailerPreviewActivity.class, com.elvatia.ui.trailer.TrailerPreviewActivity_MembersInjector.create(viewModelFactoryProvider, appSettingsProvider));
        // MembersInjector has one method, so a lambda can stand in for a generated injector; it
        // sets the four fields directly from the cached providers each time a PlaylistScreen is
        // injected.
        bind(map, app.ui.details.PlaylistScreen.class, screen -> {
            screen.prefs = appSettingsProvider.get();
            screen.listState = configProvider.get();
            screen.router = adConfig2Provider.get();
            screen.mediaRepository = mediaRepositoryProvider.get();
        });
        // Navigator, ContentRepository and SearchUiState are built per injection, the Navigator on
        // the shared repository.
        bind(map, com.elvatia.ui.search.DiscoverFragment.class, com.elvatia.ui.search.DiscoverFragment_MembersInjector.create(appSettingsProvider, viewModelFactoryProvider, () -> new navigation.Navigator(mediaRepositoryProvider.get()), () -> new app.episode.ContentRepository(application), util.SearchUiState::new));
        bind(map, app.browse.BrowseFragment.class, app.browse.BrowseFragment_MembersInjector.create(appSettingsProvider));
        bind(map, app.browse.LanguagesFragment.class, app.browse.LanguagesFragment_MembersInjector.create(viewModelFactoryProvider, mediaRepositoryProvider, (Provider) new app.di.UseCaseProvider(appModule, mediaRepositoryProvider, contentRepositoryProvider)));
        // Six browse classes reuse the BrowseListFragment injector, each line calling create for
        // its own instance; only the view-model factory is passed.
        bind(map, app.browse.MoviesFragment.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        bind(map, app.browse.SeriesFragment.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        bind(map, app.browse.AnimesFragment.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        bind(map, app.browse.SimpleBrowseFragment.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        bind(map, app.browse.NetworksFragment.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        bind(map, app.browse.NetworkGenreSelectionSheet.class, app.browse.BrowseListFragment_MembersInjector.create(viewModelFactoryProvider));
        // Two ui.browse classes share the UserListFragment injector, with the factory, repository
        // and settings.
        bind(map, ui.browse.AnimesFragment.class, ui.browse.UserListFragment_MembersInjector.create(viewModelFactoryProvider, mediaRepositoryProvider, appSettingsProvider));
        bind(map, ui.browse.StreamingFragment.class, ui.browse.UserListFragment_MembersInjector.create(viewModelFactoryProvider, mediaRepositoryProvider, appSettingsProvider));
        bind(map, lists.ItemsFragment.class, lists.ItemsFragment_MembersInjector.create(mediaRepositoryProvider));
        // StateViewModel::new gives the fragment a new instance on each injection, outside the
        // view-model factory.
        bind(map, app.upcoming.UpcomingFragment.class, app.upcoming.UpcomingFragment_MembersInjector.create(viewModelFactoryProvider, app.ui.listeners.StateViewModel::new, appSettingsProvider));
        // Receives the download DAO directly, the same singleton that is set on the repository.
        bind(map, playback.PlaybackFragment.class, playback.PlaybackFragment_MembersInjector.create(downloadDaoProvider, appSettingsProvider));
        bind(map, com.elvatia.ui.payment.Payment.class, com.elvatia.ui.payment.Payment_MembersInjector.create(appSettingsProvider, viewModelFactoryProvider));
        bind(map, com.elvatia.ui.payment.PaymentPaypal.class, com.elvatia.ui.payment.PaymentPaypal_MembersInjector.create(appSettingsProvider, viewModelFactoryProvider));
        bind(map, com.elvatia.ui.payment.PaymentStripe.class, com.elvatia.ui.payment.PaymentStripe_MembersInjector.create(appSettingsProvider, viewModelFactoryProvider));
        // this::androidInjector acts as a lazy Provider: it runs only when the activity asks, and
        // then builds a whole new DispatchingAndroidInjector and table, so building this table
        // does not recurse.
        bind(map, com.elvatia.ui.upcoming.UpcomingTitlesActivity.class, com.elvatia.ui.upcoming.UpcomingTitlesActivity_MembersInjector.create(this::androidInjector, appSettingsProvider, viewModelFactoryProvider));
        return map;
    }

    /**
     * Each time the dispatcher asks for this class's factory, it gets a new MembersInjectorFactory
     * wrapping the one MembersInjector built while the table was filled.
     */
    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
                                 MembersInjector<T> membersInjector) {
        map.put(type, () -> new MembersInjectorFactory<>(membersInjector));
    }

    /**
     * Returns a new injector on every call, because the provider behind it is uncached;
     * AppInjector keeps the one from its init call in the application.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjectorProvider.get();
    }

    /**
     * The same AppSettings object on every call; AppInjector puts it into the application.
     */
    public AppSettings appSettings() {
        return appSettingsProvider.get();
    }

    /**
     * The cached repository, already holding its download DAO.
     */
    public MediaRepository mediaRepository() {
        return mediaRepositoryProvider.get();
    }

    public MediaApi mediaApi() {
        return mediaApiProvider.get();
    }

    /**
     * Returns the same database the DAO providers read from.
     */
    public EasyPlexDatabase database() {
        return databaseProvider.get();
    }

    /**
     * A new helper on each call; AppInjector stores the result in the application's adConfig
     * field.
     */
    public InterstitialAdHelper interstitialAdHelper() {
        return interstitialAdHelperProvider.get();
    }

    /** The text the app logs at start (its package name). */
    public String logTag() {
        // Not cached: each call asks PackageNameProvider again.
        return packageNameProvider.get();
    }
}
