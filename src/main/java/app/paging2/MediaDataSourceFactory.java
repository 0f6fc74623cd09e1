/*
 * Builds MediaDataSource instances for the Paging library. Each one gets the same media id,
 * settings and totalPages LiveData, so the page count stays observable through one object even
 * when Paging replaces the source.
 */
package app.paging2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import com.elvatia.data.local.entity.Media;

import app.settings.AppSettings;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final AppSettings profileProvider;
    public final String mediaId;
    public final MutableLiveData<String> totalPages;

    public MediaDataSourceFactory(String mediaId, AppSettings profileProvider, MutableLiveData<String> totalPages) {
        this.profileProvider = profileProvider;
        this.mediaId = mediaId;
        this.totalPages = totalPages;
    }

    /** With a total-pages value of its own (com.renlarix.sdk.PagingSourceFunction). */
    public MediaDataSourceFactory(String mediaId, AppSettings profileProvider) {
        // A new LiveData is created here, and callers of this constructor can still read it
        // through the public totalPages field.
        this(mediaId, profileProvider, new MutableLiveData<>());
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaDataSource(mediaId,profileProvider, totalPages);
    }


}
