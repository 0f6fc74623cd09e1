package media;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitialFetchCallback5 implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialFetchCallback5(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    /**
     * The body is empty, so callback is never invoked from here.
     */
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // The list is handed on without keys. If response.a.q is false, callback is not called.
        if(response.isSuccessful()) {
            List<Media> videos = response.body().getMedia();
            callback.onResult(videos, null, 2);
        }
    }
}
