package media;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import remote.MediaApi;
import settings.AppSettings;

public final class MediaPageDataSource4 extends b6.u_2<Integer, Media> {

    public final MediaApi api;
    public final AppSettings repository;

    public MediaPageDataSource4(MediaApi api, AppSettings repository) {
        this.api = api;
        this.repository = repository;
    }


    @Override
    public final void c(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // c and d both request page params.a. Only their callbacks differ, in the key they pass
        // on.
        api.getMediaListPage(repository.getSettings().apiKey, (Integer) params.a).f1(new NextPageFetchCallback4(params, callback));
    }

    @Override
    public final void d(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        // Same request as c. PrevPageFetchCallback4 derives the smaller key.
        api.getMediaListPage(repository.getSettings().apiKey, (Integer) params.a).f1(new PrevPageFetchCallback4(params, callback));
    }

    @Override
    public final void e(@NonNull b6.u_2.c_2 params, @NonNull b6.w_2 callback) {
        // The first load always asks for page 1 and ignores params.
        api.getMediaListPage(repository.getSettings().apiKey, 1).f1(new InitialFetchCallback3(callback));
    }
}
