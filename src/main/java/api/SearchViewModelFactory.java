/*
 * Creates a SearchViewModel2 on each get() call. Three provider results go to its constructor, and
 * then repository and settings are assigned again from a second set of providers.
 */
package api;

import javax.inject.Provider;

import app.settings.AdConfig2;


import remote.MediaApi;

public final class SearchViewModelFactory implements Provider {
    public final Provider<MediaApi> repositoryProvider;
    public final Provider<AdConfig2> adConfigProvider;
    public final Provider<MediaApi> localRepositoryProvider;
    public final Provider<MediaRepository> settingsProvider;
    public final Provider<MediaApi> localReposProvider;
    public final Provider<AdConfig2> adConfigProviders;
    public final Provider<MediaRepository> settingsProviders;

    /**
     * The seven providers come in repeated types (three MediaApi, two AdConfig2, two
     * MediaRepository), so only position tells them apart. The first of each type feeds
     * construction, and localRepo and settings feed the later reassignments.
     */
    public SearchViewModelFactory(Provider<MediaApi> repo,Provider<AdConfig2> adConfig,Provider<MediaApi> localReposit,Provider<MediaRepository> setting,Provider<MediaApi> localRepo,Provider<AdConfig2> adConfigont,Provider<MediaRepository> settings){
        this.repositoryProvider = repo;
        this.adConfigProvider = adConfig;
        this.localRepositoryProvider = localReposit;
        this.settingsProvider = setting;
        this.localReposProvider = localRepo;
        this.adConfigProviders = adConfigont;
        this.settingsProviders = settings;
    }
    @Override
    public final Object get() {
        var repo = this.repositoryProvider.get();
        var adconfig = this.adConfigProvider.get();
        var localRepo = this.localRepositoryProvider.get();
        var sets = this.settingsProvider.get();
        SearchViewModel2 searchViewModel=
       new SearchViewModel2(repo,localRepo,sets);
       // Only repository is replaced here. apiService keeps the client passed to the constructor,
       // so the two fields may refer to different MediaApi instances.
       searchViewModel.repository =
       this.localReposProvider.get();
       AdConfig2 adConfig2= this.adConfigProviders.get();
       searchViewModel.settings = this.settingsProviders.get();
       return searchViewModel;
    }
}
