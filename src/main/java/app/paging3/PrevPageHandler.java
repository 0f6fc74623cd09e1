/*
 * Ends a backward load of a PageKeyedDataSource, handling the Retrofit result of fetching the page
 * named by params.key. It reports that page together with the key of the page before it. The
 * LoadParams are kept so that key can be chosen once the response arrives. A failure or a non-2xx
 * status yields an empty list and a null key, and each outcome makes one onResult call.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrevPageHandler implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public PrevPageHandler(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // A null previous key tells the paging library nothing lies before this page, so a failed
        // request ends backward loading.
        callback.onResult(Collections.emptyList(), null);
    }


    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull
            Response<MediaListResponse> response) {

        // A successful response hands on its page; any other, an empty one.
        if (response.isSuccessful()) {
            Integer valueOf;
            // Page 1 has nothing before it, so a key of 1 or less yields null and loadBefore stops
            // there. For a larger key such as 3, the helper builds the earlier key from 3 and 1.
            if (((Integer) this.params.key).intValue() > 1) {
                valueOf = com.facebook.appevents.f_2.c((Integer) params.key, 1);
            } else {
                valueOf = null;
            }

            List<Media> it = response.body().getMedia();
            // The earlier key is passed back as params.key in the next loadBefore call.
            callback.onResult(it, valueOf);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }

    }

}
