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

public final class InitialFetchCallback implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialFetchCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    /**
     * A failed request ends the list here with an empty page.
     */
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // The list is handed on without keys. If response.a.q is false, an empty list is passed.
        if(response.isSuccessful()) {
            List<Media> videos = response.body().getMedia();
            callback.onResult(videos, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
