/*
 * Bridges one Retrofit call for the first media page to the Paging library's initial-load
 * callback, which must receive exactly one onResult. On success the body's data is sent with no
 * previous key and next key 2, so page 2 is the next one requested. On failure or a non-2xx
 * status, an empty list with null keys ends the load.
 */
package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class MediaInitialPageCallback5 implements Callback<MediaListResponse> {

    public final LoadInitialCallback<Integer, Media> callback;

    public MediaInitialPageCallback5(LoadInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        this.callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()){
            List<Media> mediaList = response.body().getData();
            // Page 1 has no page before it; page 2 comes after it.
            this.callback.onResult(mediaList, null, 2);
        } else {
            this.callback.onResult(Collections.emptyList(), null, null);
        }
    }

}
