package media;

import androidx.lifecycle.o0_2;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import settings.AppSettings;

public final class MediaDataSourceFactory extends b6.e_2.b_2 {

    public final AppSettings repository;
    public final o0_2<b6.u_2<Integer, Media>> sourceLiveData = new o0_2<>();
    public final MediaApi api;

    public MediaDataSourceFactory(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public final b6.e_2 a() {
        MediaPageDataSource dataSource = new MediaPageDataSource(api, repository);
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
