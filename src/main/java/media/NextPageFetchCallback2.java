/*
 * Retrofit callback for an append load. A 2xx response passes the media list with next key
 * params.key + 1, so key 5 gives 6. A non-2xx status passes an empty list and a null key, just
 * like a request failure, so either case stops further appends.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NextPageFetchCallback2 implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageFetchCallback2(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    /**
     * Completes the load with an empty page and no next key.
     */
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if(response.isSuccessful()) {
            List<Media> videos = response.body().getMedia();
            Integer nextKey = (Integer) params.key + 1;
            callback.onResult(videos, nextKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
