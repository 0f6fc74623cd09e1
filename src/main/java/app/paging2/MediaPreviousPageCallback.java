/*
 * Completes a loadBefore request for media. It reports the page's items and the key before it, or
 * an empty page on error.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Used to handle previous pages since first page should be 1 and not less
 */
public final class MediaPreviousPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MediaPreviousPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // Keys count down to 1 and no lower. Requested key 2 gives previous key 1, and key 1
            // gives null so Paging stops prepending.
            Integer previousKey = (Integer) params.key > 1 ? (Integer) params.key - 1 : null;
            List<Media> items = response.body().getMedia();
            callback.onResult(items, previousKey);
        } else {
            // HTTP errors and network failures both return no items with a null key, which also
            // ends prepending.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);

    }
}
