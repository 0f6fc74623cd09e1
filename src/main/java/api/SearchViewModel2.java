package api;

import androidx.lifecycle.o0_2;

import paging.Paging;

import remote.MediaApi;

public final class SearchViewModel2 {
    public final o0_2<String> query;
    public MediaApi repository;
    public final MediaApi localRepository;
    public MediaRepository settings;
     public final Paging.Config requestConfig;
    public  SearchViewModel2( MediaApi repo,MediaApi localRepo,MediaRepository settings){
        // Page size, initial load size and prefetch distance are all 12, and placeholders are
        // enabled.
        Paging.Config.Builder builder = new Paging.Config.Builder();
        builder.enablePlaceholders = true;
        builder.pageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSize = 12;
        Paging.Config config = builder.build();
        this.query = new o0_2<>();
        this.requestConfig = config;
        // The factory may replace repository and settings after construction.
        this.repository = repo;
        this.localRepository = localRepo;
        this.settings = settings;
    }
}
