package com.elvatia.ui.viewmodels;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;

import api.MediaRepository;
import app.paging3.MediaPageDataSourceFactory;

/**
 * The discover screen's lists: the titles it suggests before a search (searchResults, paged, 12 a
 * page, from media/category/{category}) and the repository its typed search asks
 * (SearchQueryMapper).
 */
public class SearchViewModel extends ViewModel {

    public final MediaRepository repository;
    public final PagedList.Config pagingConfig;
    /** The category the suggested titles come from; set by loadSearchResults. */
    public final MutableLiveData<String> category = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> searchResults;

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
        this.pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        this.searchResults = Transformations.switchMap(category, name ->
                new LivePagedListBuilder<>(new MediaPageDataSourceFactory(name, repository.settingsManager), pagingConfig)
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .build());
    }

    /** Loads the suggested titles: the most watched ones ("popular"). */
    public void loadSearchResults() {
        category.setValue("popular");
    }
}
