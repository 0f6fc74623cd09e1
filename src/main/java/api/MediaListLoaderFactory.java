/*
 * Builds a new MediaListLoader on each get() call, pulling every dependency from the providers
 * given to the constructor. The class implements the raw Provider type, so get() returns Object
 * and callers cast it to MediaListLoader.
 */
package api;

import javax.inject.Provider;

import prefs.AnalyticsConfig;
import app.settings.AppSettings;


import remote.MediaApi;

public final class MediaListLoaderFactory implements Provider {
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<MediaApi> remoteRepositoryProvider;
    public final Provider<AppSettings> sessionProvider;
    public final Provider<AnalyticsConfig> configProvider;
    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<MediaApi> settingsProvider;
    /**
     * The parameters are raw Providers, and their order is local repository, repository, remote
     * repository, session, config and settings, which differs from the field order, so callers
     * must pass them by position in exactly this sequence.
     */
    public MediaListLoaderFactory(Provider localRepo,Provider repo,Provider remoteRepo, Provider session,Provider config,Provider settings){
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
        structure.repository = this.remoteRepositoryProvider.get();
        structure.session = this.sessionProvider.get();
        AnalyticsConfig config = configProvider.get();
        structure.remoteRepository = this.localRepositoryProvider.get();
        structure.localRepository = settingsProvider.get();
        return structure;
    }
}
