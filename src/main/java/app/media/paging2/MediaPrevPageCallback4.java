/*
 * Hands the reply for a backward media page to the Paging library's load-before callback,
 * reporting the page before the one fetched as the next key to load.
 */
package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaPrevPageCallback4 implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final LoadCallback<Integer, Media> callback;

    public MediaPrevPageCallback4(@NotNull PageKeyedDataSource.LoadParams<Integer> params,
                                  @NotNull LoadCallback<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // A transport failure passes an empty list with a null key, so backward loading stops.
        this.callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // Only 2xx replies take this branch. The key is params.key - 1 while above 1, so page 2
        // gives 1 and page 1 gives null.
        if (response.isSuccessful()){
            // the first page has no page before it
            Integer key = (params.key > 1) ? params.key - 1 : null;
            List<Media> mediaList = response.body().getData();
            this.callback.onResult(mediaList, key);
        } else {
            this.callback.onResult(Collections.emptyList(), null);
        }

    }
}
