/*
 * Retrofit callback for an append load. A 2xx response hands on the body's media list with next
 * key params.key + 1, so key 4 gives 5. Any non-2xx status hands on an empty list and a null key,
 * so no further page is requested after it.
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

public final class NextPageFetchCallback4 implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageFetchCallback4(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    /**
     * A failed request ends the list here with an empty page.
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
