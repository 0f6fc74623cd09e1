/*
 * Lets the Paging library build a new CastDataSource whenever it needs one. Each one is bound to
 * the same media id and settings object held here.
 */
package app.paging2;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.elvatia.data.model.credits.Cast;

import app.settings.AppSettings;

public final class CastDataSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final AppSettings profileProvider;
    public final String mediaId;

    public CastDataSourceFactory(String mediaId,AppSettings profileProvider) {
        this.profileProvider = profileProvider;
        this.mediaId = mediaId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new CastDataSource(mediaId,profileProvider);
    }


}
