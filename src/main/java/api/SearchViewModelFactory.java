package api;

import inject.Provider2;

import prefs.AdConfig2;

import provider.SourceProvider;

import remote.MediaApi;

/**
 * Holds two providers for each dependency type. Every get() pulls from all seven and builds a new
 * SearchViewModel2.
 */
public final class SearchViewModelFactory implements Provider2 {
    public final SourceProvider<MediaApi> repositoryProvider;
    public final SourceProvider<AdConfig2> adConfigProvider;
    public final SourceProvider<MediaApi> localRepositoryProvider;
    public final SourceProvider<MediaRepository> settingsProvider;
    public final SourceProvider<MediaApi> localReposProvider;
    public final SourceProvider<AdConfig2> adConfigProviders;
    public final SourceProvider<MediaRepository> settingsProviders;

    /**
     * Each parameter is stored in the field at its position, so reordering same-typed parameters
     * silently swaps dependencies.
     */
    public SearchViewModelFactory(SourceProvider<MediaApi> repo,SourceProvider<AdConfig2> adConfig,SourceProvider<MediaApi> localReposit,SourceProvider<MediaRepository> setting,SourceProvider<MediaApi> localRepo,SourceProvider<AdConfig2> adConfigont,SourceProvider<MediaRepository> settings){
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
        // Built from the first repository, local repository and settings providers.
        SearchViewModel2 searchViewModel=
       new SearchViewModel2(repo,localRepo,sets);
       // The constructor's repository and settings are overwritten from the second providers, and
       // those values are the ones kept.
       searchViewModel.repository =
       this.localReposProvider.get();
       AdConfig2 adConfig2= this.adConfigProviders.get();
       searchViewModel.settings = this.settingsProviders.get();
       return searchViewModel;
    }
}
