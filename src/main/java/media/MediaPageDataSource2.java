/*
 * Pages media through MediaApi.getMediaByPage using integer page keys, reading the API key from
 * settings on every request. InitialFetchCallback answers page 1 with no previous key and next key
 * 2. loadAfter then fetches page 2, and NextPageFetchCallback2 passes 3, so pages advance one at a
 * time.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaPageDataSource2 extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource2(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        api.getMediaByPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new NextPageFetchCallback2(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // Prepends reuse the same endpoint. PrevPageFetchCallback2 passes key - 1 and stops at
        // page 1.
        api.getMediaByPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new PrevPageFetchCallback2(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        api.getMediaByPage(repository.getSettings().apiKey, 1).enqueue(new InitialFetchCallback(callback));
    }
}
