/*
 * Completes a loadAfter request for media. It reports the page's items and the following key, or
 * an empty page when the request does not succeed.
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

public final class MediaNextPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public MediaNextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> items = response.body().getMedia();
            // The next key is the requested key plus one; for example, page 4 leads to a request
            // for page 5.
            Integer nextKey = (Integer) params.key + 1;
            callback.onResult(items, nextKey);
        } else {
            // A null next key stops appending, so after an HTTP error or failure Paging loads no
            // further pages.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);

    }
}
