package api;

import inject.Provider2;
import inject.Provider3;

import prefs.AnalyticsConfig;
import prefs.AppSettings;

import provider.SourceProvider;

import remote.MediaApi;

public final class MediaListLoaderFactory implements Provider2 {
    public final SourceProvider<MediaApi> repositoryProvider;
    public final SourceProvider<MediaApi> remoteRepositoryProvider;
    public final SourceProvider<AppSettings> sessionProvider;
    public final SourceProvider<AnalyticsConfig> configProvider;
    public final SourceProvider<MediaApi> localRepositoryProvider;
    public final SourceProvider<MediaApi> settingsProvider;
    /**
     * Parameter order differs from field order: the first parameter is the local repository
     * provider.
     */
    public MediaListLoaderFactory(Provider3 localRepo,SourceProvider repo,SourceProvider remoteRepo, SourceProvider session,SourceProvider config,SourceProvider settings){
        this.repositoryProvider = repo;
        this.remoteRepositoryProvider = remoteRepo;
        this.sessionProvider = session;
        this.configProvider = config;
        this.localRepositoryProvider = localRepo;
        this.settingsProvider = settings;
    }
    @Override
    public final Object get() {
        MediaListLoader structure = new MediaListLoader();
        structure.repository = this.repositoryProvider.get();
        // repository is assigned twice, and the value from remoteRepositoryProvider is the one
        // kept.
        structure.repository = this.remoteRepositoryProvider.get();
        structure.session = this.sessionProvider.get();
        AnalyticsConfig config = configProvider.get();
        // remoteRepository is filled from localRepositoryProvider, and localRepository from
        // settingsProvider.
        structure.remoteRepository = this.localRepositoryProvider.get();
        structure.localRepository = settingsProvider.get();
        return structure;
    }
}
