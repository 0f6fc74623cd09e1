package media;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import settings.AppSettings;

public final class MediaPageDataSource extends b6.u_2<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void c(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // c and d both request page params.a. Only their callbacks differ, in the key they hand
        // on.
        api.getMediaPage(repository.getSettings().apiKey, (Integer) params.a).f1(new NextPageFetchCallback(params, callback));
    }

    @Override
    public final void d(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // Same request as c. PrevPageFetchCallback derives the smaller key.
        api.getMediaPage(repository.getSettings().apiKey, (Integer) params.a).f1(new PrevPageFetchCallback(params, callback));
    }

    @Override
    public final void e(@NonNull b6.u_2.c_2 params, @NonNull b6.w_2 callback) {
        // The first load always asks for page 1 and ignores params.
        api.getMediaPage(repository.getSettings().apiKey, 1).f1(new InitialFetchCallback5(callback));
    }
}
