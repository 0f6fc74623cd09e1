package app.paging3;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPageDataSourceFactory extends b6.e_2.b_2<Integer, Media> {
    public final String category;
    public final AppSettings session;

    public MediaPageDataSourceFactory(String category, AppSettings appSettings) {
        this.session = appSettings;
        this.category = category;
    }

    /**
     * Returns a new MediaPageDataSource on every call. All of them share this factory's category
     * and AppSettings instance.
     */
    @Override
    @NonNull
    public final b6.e_2<Integer, Media> a() {
        return new MediaPageDataSource(category, session);
    }
}
