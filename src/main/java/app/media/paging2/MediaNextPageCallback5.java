/*
 * Completes a load-after request from the Paging library once Retrofit answers. A 2xx reply passes
 * its data list and the next page key. A transport failure or any other status passes an empty
 * list and a null key, after which no later pages are requested.
 */
package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadParams;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaNextPageCallback5 implements Callback<MediaListResponse> {

    public final LoadCallback<Integer, Media> callback;
    public final LoadParams<Integer> params;

    public MediaNextPageCallback5(@NotNull LoadParams<Integer> params,
                                  @NotNull LoadCallback<Integer, Media> callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        this.callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()){
            List<Media> mediaList = response.body().getData();
            // The next key is the fetched page plus one, so page 7 gives 8.
            Integer key = params.key + 1;
            this.callback.onResult(mediaList, key);
        } else {
            this.callback.onResult(Collections.emptyList(), null);
        }

    }

}
