/*
 * Keeps a search query LiveData, the API clients and the paging configuration for a paged search
 * list. The shown code only holds this state and runs no query itself.
 */
package api;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import remote.MediaApi;

public final class SearchViewModel2 {
    public final MutableLiveData<String> query;
    public MediaApi repository;
    /** The backend API the account screens call (EditProfileActivity's profile update). */
    public MediaApi apiService;
    public final MediaApi localRepository;
    public MediaRepository settings;
     public final PagedList.Config requestConfig;
    public  SearchViewModel2( MediaApi repo,MediaApi localRepo,MediaRepository settings){
        // Pages hold 12 items, the next page is fetched when 12 items remain, and the first load
        // asks for 12 rather than the builder's default of three pages. Placeholders stand in for
        // rows not yet loaded.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(true);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        PagedList.Config config = builder.build();
        this.query = new MutableLiveData<>();
        this.requestConfig = config;
        this.repository = repo;
        this.apiService = repo;
        this.localRepository = localRepo;
        this.settings = settings;
    }
}
