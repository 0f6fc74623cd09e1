/*
 * Ends a forward load of a PageKeyedDataSource, handling the Retrofit result of fetching the page
 * named by params.key. The constructor keeps the LoadParams so the key of the following page can
 * be worked out once the response arrives. A failure or a non-2xx status yields an empty list and
 * a null key, and each outcome makes one onResult call.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NextPageHandler implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;

    public final PageKeyedDataSource.LoadCallback callback;


    public NextPageHandler(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // A null next key tells the paging library the end is reached, so a failed request stops
        // all further forward loading for this list.
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull
            Response<MediaListResponse> response) {

        // A successful response hands on its page; any other, an empty one.
        if ((response.isSuccessful())) {
            List<Media> it = response.body().getMedia();
            // The next key is built by the helper from the page just loaded and 1. The library
            // passes it back as params.key in the next loadAfter call.
            Integer key = androidx.datastore.preferences.protobuf.e_2.d((Integer) this.params.key, 1);
            callback.onResult(it, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
