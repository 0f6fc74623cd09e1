/*
 * Completes a loadBefore request for cast. It reports the items and the key of the page before, or
 * an empty page on error.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class CastPreviousPageCallback implements Callback<Cast> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public CastPreviousPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.isSuccessful()) {
            // Page numbers start at 1. Key 3 yields 2, while key 1 yields null, which tells Paging
            // there is nothing more to prepend.
            Integer previousKey = (Integer) params.key > 1 ? (Integer) params.key - 1 : null;
            List<Cast> items = response.body().getCast();
            callback.onResult(items, previousKey);
        } else {
            // HTTP errors and network failures both report no items and a null key, which ends
            // prepending.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);

    }
}
