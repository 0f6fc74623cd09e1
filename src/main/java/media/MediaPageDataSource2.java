package media;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import settings.AppSettings;

public final class MediaPageDataSource2 extends b6.u_2<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource2(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void c(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // c and d both fetch page params.a. Only the key their callbacks derive differs.
        api.getMediaByPage(repository.getSettings().apiKey, (Integer) params.a).f1(new NextPageFetchCallback2(params, callback));
    }

    @Override
    public final void d(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // Same request as c. PrevPageFetchCallback2 derives the smaller key.
        api.getMediaByPage(repository.getSettings().apiKey, (Integer) params.a).f1(new PrevPageFetchCallback2(params, callback));
    }

    @Override
    public final void e(@NonNull b6.u_2.c_2 params, @NonNull b6.w_2 callback) {
        // The initial load always fetches page 1, whatever params holds.
        api.getMediaByPage(repository.getSettings().apiKey, 1).f1(new InitialFetchCallback(callback));
    }
}
