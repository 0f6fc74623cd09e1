/*
 * Pages media with integer page keys. The first page comes from getFirstMediaPage with page 1, and
 * later pages come from getMediaPage with the key the paging library supplies.
 * InitialFetchCallback2 reports page 1 with next key 2 and no previous key. The API key is read
 * from settings on every request.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaPageDataSource3 extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource3(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        api.getMediaPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new NextPageFetchCallback3(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // PrevPageFetchCallback3 answers with key - 1, or null once key 1 is reached.
        api.getMediaPage(repository.getSettings().apiKey, (Integer) params.key).enqueue(new PrevPageFetchCallback3(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        api.getFirstMediaPage(repository.getSettings().apiKey, 1).enqueue(new InitialFetchCallback2(callback));
    }
}
