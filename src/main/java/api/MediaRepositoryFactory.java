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

import inject.Provider2;

import prefs.AdConfig2;
import prefs.AppSettings;
import prefs.ConfigRepository;

import provider.SourceProvider;

import remote.MediaApi;

import search.SearchService;

import app.video.api.VideoHostApi;

/**
 * Builds a MediaRepository from 27 providers. The first 13 feed the constructor in order, and the
 * rest fill non-final fields afterwards.
 */
public final class MediaRepositoryFactory implements Provider2 {
    public final SourceProvider<MediaDao> mediaDaoProvider;
    public final SourceProvider<CacheDao> dataSourceProvider;
    public final SourceProvider<MediaApi> repositoryProvider;
    public final SourceProvider<MediaApi> localRepositoryProvider;
    public final SourceProvider<HistoryRepository> seriesStoreProvider;
    public final SourceProvider<EpisodeDao> episodeDaoProvider;
    public final SourceProvider<LocalWebCastListener> seasonDaoProvider;
    public final SourceProvider<SeriesDao> seriesDaoProvider;
    public final SourceProvider<HistoryDao> historyDaoProvider;
    public final SourceProvider<VideoHostApi> tokenProvider;
    public final SourceProvider<RatingDao> ratingProvider;
    public final SourceProvider<SharedPreferences> preferencesProvider;
    public final SourceProvider<SettingsBaseBinding> downloadProvider;

    public final SourceProvider<MediaApi> cacheProvider;
    public final SourceProvider<MediaApi> settingsProvider;
    public final SourceProvider<AppSettings> sessionProvider;
    public final SourceProvider<AdConfig2> authStateProvider;
    public final SourceProvider<ConfigRepository> tokenStoreProvider;
    public final SourceProvider<MediaApi> genreProvider;
    public final SourceProvider<VideoHostApi> tokenProvider2;
    public final SourceProvider<String> cacheKeyProvider;
    public final SourceProvider<String> nameProvider;
    public final SourceProvider<MediaApi> remoteProvider;
    public final SourceProvider<MediaApi> trailerProvider;
    public final SourceProvider<SearchService> searchProvider;
    public final SourceProvider<MediaApi> castProvider;
    public final SourceProvider<SharedPreferences> preferencesProvider2;

    /**
     * Each parameter is stored in the field at the same position. Reordering same-typed
     * parameters, such as the many MediaApi or SharedPreferences providers, silently swaps
     * dependencies without a compile error.
     */
    public MediaRepositoryFactory(SourceProvider<MediaDao> media,SourceProvider<CacheDao> source,SourceProvider<MediaApi> repo,SourceProvider<MediaApi> localRepo,SourceProvider<HistoryRepository> store,SourceProvider<EpisodeDao> episDao,SourceProvider<LocalWebCastListener> season,SourceProvider<SeriesDao> seriDao,SourceProvider<HistoryDao> history,SourceProvider<VideoHostApi> token,SourceProvider<RatingDao> rate,SourceProvider<SharedPreferences> pref,SourceProvider<SettingsBaseBinding> downDao,SourceProvider<MediaApi> cacheprov,SourceProvider<MediaApi> sett,SourceProvider<AppSettings> sess,SourceProvider<AdConfig2> authstat,SourceProvider<ConfigRepository> config,SourceProvider<MediaApi> generepo,SourceProvider<VideoHostApi> tok, SourceProvider<String> cachkey,SourceProvider<String> closure,SourceProvider<MediaApi> remotecl,SourceProvider<MediaApi> trcl,SourceProvider<SearchService> cl,SourceProvider<MediaApi> rep,SourceProvider<SharedPreferences> begin){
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
       // Every get() asks each provider again and returns a new repository.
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
      
       // Order must match MediaRepository's parameters. repositoryProvider becomes mediaApi and
       // localRepositoryProvider becomes detailApi.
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
        // detailApi, first set from localRepositoryProvider, is replaced here by the value from
        // cacheProvider, which is the one kept.
        i.detailApi = this.cacheProvider.get();
        // apiService takes its value from settingsProvider.
        i.apiService = this.settingsProvider.get();
        i.session = this.sessionProvider.get();
        i.authState = this.authStateProvider.get();
        ConfigRepository stroke= this.tokenStoreProvider.get();
        i.genreRemote =
           this.genreProvider.get();
           // tokenStore is likewise replaced: the constructor used tokenProvider, and
           // tokenProvider2 wins.
           i.tokenStore = this.tokenProvider2.get();
           // The cast only asserts the type of the provider's value.
           i.cacheKey = (String)this.cacheKeyProvider.get();
           var closure = (String)this.nameProvider.get();
           i.remoteSource =
            this.remoteProvider.get();
            i.trailerSource =
            this.trailerProvider.get();
            i.searchService =
            this.searchProvider.get();
            i.castRemote = this.castProvider.get();
            // preferences also comes from a second provider, overriding the value given to the
            // constructor.
            i.preferences = this.preferencesProvider2.get();
           return (Object)i;
   }

}
