/*
 * Supplies the Paging library with pages of the current profile's media fetched through
 * fetchMediaPage2. Each load enqueues an asynchronous request and returns at once. The callback
 * created alongside it reports the result and the next keys when Retrofit answers.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaPageDataSource2 extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi repository;
    public final AppSettings session;

    public MediaPageDataSource2(MediaApi repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // Page 1 is requested regardless of params, so the requested load size and placeholder
        // settings have no effect on what is fetched.
        this.repository.fetchMediaPage2(session.getProfile().id, 1)
                .enqueue(new MediaInitialPageCallback2(callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        this.repository.fetchMediaPage2(session.getProfile().id, params.key)
                .enqueue(new MediaPrevPageCallback2(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        this.repository.fetchMediaPage2(session.getProfile().id, params.key)
                .enqueue(new MediaNextPageCallback2(params, callback));
    }

}
