package app.paging3;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands callback.a only the media list, with no Integer key, unlike the classes built with params.
 */
public final class InitialPageResponder implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialPageResponder(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // callback.a runs only when response.a.q holds.
        if (response.isSuccessful()) {
            List<Media> it = response.body().getMedia();
            callback.onResult(it, null, 2);
        }

    }

}
