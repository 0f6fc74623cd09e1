package app.paging3;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class NextPageObserver implements mz.d_2<MediaListResponse> {

    public final b6.u_2.a_2 callback;
    public final b6.u_2.d_2 params;

    public NextPageObserver(b6.u_2.d_2 params, b6.v_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull mz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void b(@NotNull mz.b_2<MediaListResponse> call, @NotNull mz.y_2<MediaListResponse> response) {

        // callback.a runs only when response.a.q holds.
        if ((response.a.q)) {
            List<Media> it = response.b.getMedia();
            // params.a must hold an Integer or the cast throws. Its value goes to e_2.d with 1,
            // and that result is the key passed on.
            Integer key = androidx.datastore.preferences.protobuf.e_2.d((Integer) this.params.a, 1);
            callback.a(key, it);
        }

    }
}
