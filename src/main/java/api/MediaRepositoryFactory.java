/*
 * Builds a MediaRepository on every get() call from twenty-seven providers. The first thirteen
 * supply the repository's constructor arguments in the order its signature declares, and the other
 * fourteen fill its public non-final fields once the object exists. The class implements the raw
 * Provider type, so get() returns Object and callers cast the result.
 */
package api;

import android.content.SharedPreferences;

import dao.CacheDao;
import dao.EpisodeDao;
import dao.HistoryDao;
import dao.HistoryRepository;
import dao.LocalWebCastListener;
import dao.MediaDao;
import dao.RatingDao;
import dao.SeriesDao;
import dao.SettingsBaseBinding;

import javax.inject.Provider;

import app.settings.AdConfig2;
import app.settings.AppSettings;
import prefs.ConfigRepository;


import remote.MediaApi;

import search.SearchService;

import app.video.api.VideoHostApi;

public final class MediaRepositoryFactory implements Provider {
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<CacheDao> dataSourceProvider;
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<HistoryRepository> seriesStoreProvider;
    public final Provider<EpisodeDao> episodeDaoProvider;
    public final Provider<LocalWebCastListener> seasonDaoProvider;
    public final Provider<SeriesDao> seriesDaoProvider;
    public final Provider<HistoryDao> historyDaoProvider;
    public final Provider<VideoHostApi> tokenProvider;
    public final Provider<RatingDao> ratingProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<SettingsBaseBinding> downloadProvider;

    public final Provider<MediaApi> cacheProvider;
    public final Provider<MediaApi> settingsProvider;
    public final Provider<AppSettings> sessionProvider;
    public final Provider<AdConfig2> authStateProvider;
    public final Provider<ConfigRepository> tokenStoreProvider;
    public final Provider<MediaApi> genreProvider;
    public final Provider<VideoHostApi> tokenProvider2;
    public final Provider<String> cacheKeyProvider;
    public final Provider<String> nameProvider;
    public final Provider<MediaApi> remoteProvider;
    public final Provider<MediaApi> trailerProvider;
    public final Provider<SearchService> searchProvider;
    public final Provider<MediaApi> castProvider;
    public final Provider<SharedPreferences> preferencesProvider2;

    /**
     * The parameter names differ from the fields they fill (closure feeds nameProvider, rep feeds
     * castProvider, begin feeds preferencesProvider2), so each argument's position decides where
     * it lands. There are two String providers and two SharedPreferences providers, so swapping
     * one pair would still compile.
     */
    public MediaRepositoryFactory(Provider<MediaDao> media,Provider<CacheDao> source,Provider<MediaApi> repo,Provider<MediaApi> localRepo,Provider<HistoryRepository> store,Provider<EpisodeDao> episDao,Provider<LocalWebCastListener> season,Provider<SeriesDao> seriDao,Provider<HistoryDao> history,Provider<VideoHostApi> token,Provider<RatingDao> rate,Provider<SharedPreferences> pref,Provider<SettingsBaseBinding> downDao,Provider<MediaApi> cacheprov,Provider<MediaApi> sett,Provider<AppSettings> sess,Provider<AdConfig2> authstat,Provider<ConfigRepository> config,Provider<MediaApi> generepo,Provider<VideoHostApi> tok, Provider<String> cachkey,Provider<String> closure,Provider<MediaApi> remotecl,Provider<MediaApi> trcl,Provider<SearchService> cl,Provider<MediaApi> rep,Provider<SharedPreferences> begin){
   this.mediaDaoProvider = media;
   this.dataSourceProvider = source;
   this.repositoryProvider = repo;
   this.localRepositoryProvider = localRepo;
   this.seriesStoreProvider = store;
   this.episodeDaoProvider = episDao;
   this.seasonDaoProvider = season;
   this.seriesDaoProvider = seriDao;
   this.historyDaoProvider = history;
   this.tokenProvider = token;
   this.ratingProvider = rate;
   this.preferencesProvider = pref;
   this.downloadProvider = downDao;

   this.cacheProvider = cacheprov;
   this.settingsProvider = sett;
   this.sessionProvider = sess;
   this.authStateProvider = authstat;
   this.tokenStoreProvider = config;
   this.genreProvider = generepo;
   this.tokenProvider2 = tok;
   this.cacheKeyProvider = cachkey;
   this.nameProvider = closure;
   this.remoteProvider = remotecl;
   this.trailerProvider = trcl;
   this.searchProvider = cl;
   this.castProvider = rep;
   this.preferencesProvider2 = begin;
   }
   @Override
   public final Object get() {
       // All thirteen constructor dependencies are read into locals first, so that the
       // MediaRepository constructor receives them in one call in its declared order.
       var mediaDao = this.mediaDaoProvider.get();
       var dataSource = this.dataSourceProvider.get();
       var repo = this.repositoryProvider.get();
       var localRepo = this.localRepositoryProvider.get();
       var store = this.seriesStoreProvider.get();
       var episDao = this.episodeDaoProvider.get();
       var season = this.seasonDaoProvider.get();
       var seriDao = this.seriesDaoProvider.get();
       var history = this.historyDaoProvider.get();
       var token = this.tokenProvider.get();
       var rate = this.ratingProvider.get();

       var pref = this.preferencesProvider.get();
       var downDao = this.downloadProvider.get();
      
       // The constructor also points the alias fields (api, requestInterface, authApi,
       // mediaRepository, apiHandler) at repo, and it builds the notifications repository and the
       // subtitle and status clients itself, so none of these come from a provider here.
       MediaRepository i = new MediaRepository(
        mediaDao,
        dataSource,
        repo,
        localRepo,
        store,
        episDao,
        season,
        seriDao,
        history,
        token,
        rate,
        pref,
        downDao);
        // The constructor has already set detailApi from localRepo. This assignment replaces it
        // with the cacheProvider client, so this later value is the one MediaRepository keeps.
        i.detailApi = this.cacheProvider.get();
        i.apiService = this.settingsProvider.get();
        i.session = this.sessionProvider.get();
        // settingsManager reuses the instance just stored in session instead of making a second
        // provider call, so both names refer to one AppSettings object.
        i.settingsManager = i.session;
        i.authState = this.authStateProvider.get();
        ConfigRepository stroke= this.tokenStoreProvider.get();
        i.genreRemote =
           this.genreProvider.get();
           // This replaces the VideoHostApi the constructor stored from tokenProvider, so the
           // instance from tokenProvider2 is the one MediaRepository ends up holding.
           i.tokenStore = this.tokenProvider2.get();
           i.cacheKey = (String)this.cacheKeyProvider.get();
           var closure = (String)this.nameProvider.get();
           i.remoteSource =
            this.remoteProvider.get();
            i.trailerSource =
            this.trailerProvider.get();
            i.searchService =
            this.searchProvider.get();
            i.castRemote = this.castProvider.get();
            // This replaces the SharedPreferences passed to the constructor, so
            // preferencesProvider2 decides the final value.
            i.preferences = this.preferencesProvider2.get();
           return (Object)i;
   }

}
