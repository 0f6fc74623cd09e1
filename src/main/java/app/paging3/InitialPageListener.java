/*
 * Ends the first load of a PageKeyedDataSource from a Retrofit call for a MediaListResponse by
 * passing the result to the stored LoadInitialCallback. Retrofit invokes either onFailure or
 * onResponse, and each path makes one onResult call. A network error and a non-2xx status both end
 * with an empty list and no page keys.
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

public final class InitialPageListener implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialPageListener(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Null previous and next keys mark both ends as reached, so after a failed first load the
        // paging library requests no further pages and the list stays empty.
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // A successful response hands on its page; any other, an empty one.
        if (response.isSuccessful()) {
            List<Media> it = response.body().getMedia();
            // No key comes before the first page, so the previous key is null. The fixed next key
            // 2 is handed back as params.key when the library asks for the following page.
            callback.onResult(it, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }

    }

}
