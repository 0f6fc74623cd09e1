package app.media.paging2;

import http.Call;
import http.Callback;
import http.Response;

import paging.LoadInitialCallbackImpl;
import paging.PageKeyedDataSource.LoadInitialCallback;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Handles the response to the first page request from fetchMediaPage4 and hands its items to the
 * initial load callback.
 */
public final class MediaInitialPageCallback4 implements Callback<MediaListResponse> {

    public final LoadInitialCallback<Integer, Media> callback;

    public MediaInitialPageCallback4(LoadInitialCallbackImpl<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.rawResponse.isSuccessful){
            List<Media> mediaList = response.body.getData();
            // Only the item list is passed on here; no page keys go with it.
            this.callback.onResult(mediaList);
        }
    }

}
