package browse;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;

import app.browse.NetworkAdapter;
import datasource.TypedMediaDataSourceFactory;

/**
 * The home networks row's switchMap step (com.paypal.pyplcheckout.ui.utils.ClickDispatcher, the
 * network click): a network id gives that network's titles, paged with the adapter's paging config.
 */
public final class NetworkMediaLoader implements Function<String, LiveData<PagedList<Media>>> {

    public final NetworkAdapter adapter;

    public NetworkMediaLoader(NetworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        return new LivePagedListBuilder<>(
                new TypedMediaDataSourceFactory(networkId, "network", adapter.viewModel.settingsManager), adapter.pagingConfig)
                .build();
    }
}
