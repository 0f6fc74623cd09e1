/*
 * Pages media through MediaApi.getMediaListPage for the initial, append and prepend loads alike,
 * reading the API key from settings on each request. InitialFetchCallback3 hands back page 1 with
 * next key 2. Each append then adds one to its key, for example 2 into 3 into 4.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaPageDataSource4 extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource4(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        api.getMediaListPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new NextPageFetchCallback4(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // PrevPageFetchCallback4 turns key k into k - 1 while k is above 1, then null.
        api.getMediaListPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new PrevPageFetchCallback4(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        api.getMediaListPage(repository.getSettings().apiKey, 1).enqueue(new InitialFetchCallback3(callback));
    }
}
