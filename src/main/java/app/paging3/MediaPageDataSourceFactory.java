/*
 * Gives the paging library a new MediaPageDataSource each time create() is called. Every new
 * source gets the same category and AppSettings, so a fresh source after invalidation queries the
 * same listing again from page 1.
 */
package app.paging3;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import app.settings.AppSettings;

public final class MediaPageDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String category;
    public final AppSettings session;

    public MediaPageDataSourceFactory(String category, AppSettings appSettings) {
        this.session = appSettings;
        this.category = category;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        return new MediaPageDataSource(category, session);
    }
}
