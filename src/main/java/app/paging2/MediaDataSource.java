/*
 * Pages the media list for one id into the Paging library, requesting numbered pages from the
 * media API with the current profile's id. The initial load also publishes the total page count
 * through the totalPages LiveData. The source receives that LiveData from its factory, so
 * observers keep the same object across sources. Later and earlier pages go through separate
 * callbacks that work out the neighbouring keys.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import api.ApiHolder;
import remote.MediaApi;

import app.settings.AppSettings;

public final class MediaDataSource extends PageKeyedDataSource<Integer, Media> {

    public final AppSettings profileProvider;
    public final String mediaId;
    public final MutableLiveData<String> totalPages;

    public MediaDataSource(String mediaId, AppSettings profileProvider, MutableLiveData<String> totalPages) {
        this.profileProvider = profileProvider;
        this.mediaId = mediaId;
        this.totalPages = totalPages;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getMedia(mediaId, profileProvider.getProfile().id, 1)
                .enqueue(new MediaInitialCallback(this, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getMedia(mediaId, profileProvider.getProfile().id, (Integer) params.key)
                .enqueue(new MediaNextPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        ((MediaApi) ApiHolder.get())
                .getMedia(mediaId, profileProvider.getProfile().id, (Integer) params.key)
                .enqueue(new MediaPreviousPageCallback(params, callback));
    }
}
