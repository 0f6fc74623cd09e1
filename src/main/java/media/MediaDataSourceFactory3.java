/*
 * Paging factory that creates a new MediaPageDataSource3 on every create call, reusing the same
 * API client and settings. It posts the source to sourceLiveData so observers can reach and
 * invalidate the current one. postValue works from any thread.
 */
package media;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import app.settings.AppSettings;

public final class MediaDataSourceFactory3 extends DataSource.Factory {

    public final AppSettings repository;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public final MediaApi api;

    public MediaDataSourceFactory3(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final DataSource create() {
        MediaPageDataSource3 dataSource = new MediaPageDataSource3(api, repository);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
