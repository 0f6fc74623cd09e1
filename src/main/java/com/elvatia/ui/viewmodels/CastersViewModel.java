package com.elvatia.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import javax.inject.Inject;

import api.MediaRepository;

/**
 * The cast members' view model: the repository whose session the cast pages are fetched with, and
 * the paging set-up of those pages (12 a page, no placeholders), as the app's other paged lists.
 */
public class CastersViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final PagedList.Config pagingConfig;

    @Inject
    public CastersViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        this.pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }
}
