/*
 * Completes a loadAfter request for cast. On success it reports the page's items and the key after
 * it; otherwise it reports an empty page.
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

public final class CastNextPageCallback implements Callback<Cast> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public CastNextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.isSuccessful()) {
            List<Cast> items = response.body().getCast();
            // The next key is one more than the requested key. For example, a reply for page 2
            // makes 3 the key Paging passes to the next loadAfter.
            Integer nextKey = (Integer) params.key + 1;
            callback.onResult(items, nextKey);
        } else {
            // A null next key tells Paging there is nothing more to append, so an HTTP error or a
            // network failure stops loading past this point.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
