/*
 * Turns a network id into a LiveData of paged titles: it passes the id, typed "network", to
 * TypedMediaDataSourceFactory, uses the view model's paging config and fetches on the IO executor.
 */
package app.callbacks2;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;

import app.browse.BrowseViewModel;
import datasource.TypedMediaDataSourceFactory;

/**
 * The networks tab's switch (NetworkSelectListener): a network id becomes the paged list of that
 * network's titles, from networks/show/{id}/{code}.
 */
public final class NetworkMediaFunction {

    public final BrowseViewModel viewModel;

    public NetworkMediaFunction(BrowseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LiveData<PagedList<Media>> invoke(Object networkId) {
        // Any id that is not a String fails here with a ClassCastException.
        TypedMediaDataSourceFactory factory = new TypedMediaDataSourceFactory((String) networkId, "network",
                viewModel.mediaRepository.settingsManager);
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
