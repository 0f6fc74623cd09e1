package media;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.Episode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitialFetchCallback4 implements Callback<Episode> {
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialFetchCallback4(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    /**
     * A failed request ends the list here with an empty page.
     */
    @Override
    public final void onFailure(@NotNull Call<Episode> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
        // The episode list is handed on without keys; any other response, an empty one.
        if(response.isSuccessful()) {
            List<Episode> videos = response.body().getEpisodes();
            callback.onResult(videos, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
