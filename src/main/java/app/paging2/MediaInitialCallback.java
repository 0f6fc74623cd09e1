/*
 * Handles the reply to the first media request. It hands page 1's items to Paging with next key 2
 * and no previous key, then posts the server's total page count as text to the data source's
 * totalPages LiveData. An HTTP error or network failure yields an empty page and an error log
 * line.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import model.MediaListResponse;

public final class MediaInitialCallback implements Callback<MediaListResponse> {

    public final MediaDataSource dataSource;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaInitialCallback(MediaDataSource dataSource, LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            MediaListResponse res = response.body();
            Timber.Forest.d("TOTAL PAGES IS = %s", res.getTotalPages());
            List<Media> items = res.getMedia();
            callback.onResult(items, null, 2);
            // postValue may be called from any thread. The count is posted only on success, so
            // totalPages keeps its last value after a failed initial load.
            dataSource.totalPages.postValue(String.valueOf(res.getTotalPages()));
        } else {
            Timber.Forest.e("Initial page request failed with status %s", response.code());
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        Timber.Forest.e(t, "Initial page request failed");
        callback.onResult(Collections.emptyList(), null, null);
    }
}
