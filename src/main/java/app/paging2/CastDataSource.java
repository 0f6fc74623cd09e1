/*
 * Feeds page-numbered cast lists for one media item into the Paging library. Each load asks the
 * media API for a page of cast for the stored media id and the profile id read at that moment. It
 * hands the reply to a callback object, which reports the items and the neighbouring page keys
 * back to Paging.
 */
package app.paging2;

import androidx.annotation.NonNull;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.model.credits.Cast;

import api.ApiHolder;
import remote.MediaApi;

import app.settings.AppSettings;

public final class CastDataSource extends PageKeyedDataSource<Integer, Cast> {

    public final AppSettings profileProvider;
    public final String mediaId;

    public CastDataSource(String mediaId, AppSettings profileProvider) {
        this.profileProvider = profileProvider;
        this.mediaId = mediaId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getCast(mediaId, profileProvider.getProfile().id, 1)
                .enqueue(new CastInitialCallback(callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getCast(mediaId, profileProvider.getProfile().id, (Integer) params.key)
                .enqueue(new CastNextPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getCast(mediaId, profileProvider.getProfile().id, (Integer) params.key)
                .enqueue(new CastPreviousPageCallback(params, callback));
    }
}
