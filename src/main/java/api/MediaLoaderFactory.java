package api;

import dao.HistoryDao;
import dao.MediaDao;

import inject.Provider2;

import prefs.AdConfig2;
import prefs.AppSettings;

import provider.SourceProvider;

import remote.MediaApi;

/**
 * Creates a fresh MediaLoader on every get(), asking each of its six providers for a new value
 * each time.
 */
public final class MediaLoaderFactory implements Provider2 {
    public final SourceProvider<MediaApi> repositoryProvider;
    public final SourceProvider<MediaDao> mediaDaoProvider;
    public final SourceProvider<HistoryDao> historyDaoProvider;
    public final SourceProvider<MediaApi> localRepositoryProvider;
    public final SourceProvider<AppSettings> settingsProvider;
    public final SourceProvider<AdConfig2> adConfigProvider;
    public MediaLoaderFactory(SourceProvider<MediaApi> repo,SourceProvider<MediaDao> mediaDaoProvider,SourceProvider<HistoryDao> historyDaoProvider,SourceProvider<MediaApi> localRepositoryProvider,SourceProvider<AppSettings> settingsProvider,SourceProvider<AdConfig2> adConfigProvider ) {
    this.repositoryProvider = repo;
    this.mediaDaoProvider = mediaDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.adConfigProvider = adConfigProvider;
   }
   @Override
   public final Object get() {
       // The constructor takes only the repository and the two DAOs. localRepository and settings
       // are set afterwards, so the loader is complete only once get() returns.
       MediaLoader i = new MediaLoader(
       this.repositoryProvider.get(),
       this.mediaDaoProvider.get(),
       this.historyDaoProvider.get());
       i.localRepository = this.localRepositoryProvider.get();
       i.settings = this.settingsProvider.get();
       AdConfig2 adConfig =
       this.adConfigProvider.get();
       return (Object)i;
   }
}
