/*
 * Assembles a MediaLoader on each get() call. The API and both DAOs go through the constructor,
 * which fixes MediaLoader's final fields, and the local repository and settings are assigned
 * afterwards because MediaLoader leaves those fields non-final and unset.
 */
package api;

import dao.HistoryDao;
import dao.MediaDao;

import javax.inject.Provider;

import app.settings.AdConfig2;
import app.settings.AppSettings;


import remote.MediaApi;

public final class MediaLoaderFactory implements Provider {
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<HistoryDao> historyDaoProvider;
    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<AppSettings> settingsProvider;
    public final Provider<AdConfig2> adConfigProvider;
    public MediaLoaderFactory(Provider<MediaApi> repo,Provider<MediaDao> mediaDaoProvider,Provider<HistoryDao> historyDaoProvider,Provider<MediaApi> localRepositoryProvider,Provider<AppSettings> settingsProvider,Provider<AdConfig2> adConfigProvider ) {
    this.repositoryProvider = repo;
    this.mediaDaoProvider = mediaDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.adConfigProvider = adConfigProvider;
   }
   @Override
   public final Object get() {
       MediaLoader i = new MediaLoader(
       this.repositoryProvider.get(),
       this.mediaDaoProvider.get(),
       this.historyDaoProvider.get());
       i.localRepository = this.localRepositoryProvider.get();
       // settingsManager and session are copied from i.settings rather than taken from further
       // provider calls, so all three fields hold one AppSettings instance even if the provider
       // hands out a new object on every call.
       i.settings = this.settingsProvider.get();
       i.settingsManager = i.settings;
       i.session = i.settings;
       AdConfig2 adConfig =
       this.adConfigProvider.get();
       return (Object)i;
   }
}
