package media;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitialFetchCallback3 implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialFetchCallback3(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    /**
     * A failed request ends the list here with an empty page.
     */
    @Override
    public final void onFailure(Call<MediaListResponse> call, Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
        // The list goes out without keys. If response.a.q is false, an empty list is passed.
        if(response.isSuccessful()) {
            List<Media> videos = response.body().getMedia();
            callback.onResult(videos, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
