/*
 * Retrofit callback for a prepend load. A 2xx response passes the body's media with previous key
 * params.key - 1 while the key exceeds 1, so key 2 gives 1 and key 1 gives null, which stops
 * prepending. A non-2xx status yields an empty list and a null key.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrevPageFetchCallback3 implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PrevPageFetchCallback3(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * A failed request ends the list here with an empty page.
     */
    @Override
    public final void onFailure(Call<MediaListResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
        if(response.isSuccessful()) {
            Integer key = ((Integer) params.key > 1) ? (Integer) params.key - 1 : null;
            List<Media> videos = response.body().getMedia();
            callback.onResult(videos, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
