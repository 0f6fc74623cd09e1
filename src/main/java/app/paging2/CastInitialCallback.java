/*
 * Turns the reply to the first cast request into the initial page for Paging, or into an empty
 * page when the request fails.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public final class CastInitialCallback implements Callback<Cast> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public CastInitialCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.isSuccessful()) {
            Cast casts = response.body();
            List<Cast> items = casts.getCast();
            // A null previous key tells Paging nothing lies before page 1, so loadBefore is not
            // requested from here. 2 is the key of the page to load next.
            callback.onResult(items, null, 2);
        } else {
            // An HTTP error gives no items and no keys in either direction, so the list stays
            // empty.
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);

    }
}
