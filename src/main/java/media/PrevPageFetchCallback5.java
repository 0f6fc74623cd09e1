/*
 * Retrofit callback for prepending episodes. The response body is an Episode, and its getEpisodes
 * list becomes the page. The previous key is params.key - 1 while the key is above 1, so key 3
 * gives 2. Key 1 gives null, which stops prepending. A non-2xx status passes an empty list and a
 * null key.
 */
package media;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.Episode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrevPageFetchCallback5 implements Callback<Episode> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PrevPageFetchCallback5(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * Completes the load with an empty page and no previous key.
     */
    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
        if(response.isSuccessful()) {
            Integer key = ((Integer) params.key > 1) ? (Integer) params.key - 1 : null;
            List<Episode> videos = response.body().getEpisodes();
            callback.onResult(videos, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
