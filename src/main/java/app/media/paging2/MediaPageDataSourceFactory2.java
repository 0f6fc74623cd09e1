/*
 * Builds a MediaPageDataSource2 on each create() call and posts it to sourceLiveData, so whoever
 * observes that LiveData gets the newest source.
 */
package app.media.paging2;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaPageDataSourceFactory2 extends DataSource.Factory<Integer, Media> {

    public final MediaApi repository;
    public final AppSettings session;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageDataSourceFactory2(MediaApi repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final DataSource<Integer, Media> create() {
        MediaPageDataSource2 source = new MediaPageDataSource2(this.repository, this.session);
        // Posting rather than setting allows create() to run off the main thread. Observers are
        // notified afterwards.
        sourceLiveData.postValue(source);
        return source;
    }

}
