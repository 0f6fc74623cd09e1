package app.paging3;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Hands callback.a the media list alone, with no Integer key, unlike the classes built with
 * params.
 */
public final class InitialPageCallback implements mz.d_2<MediaListResponse> {

    public final b6.u_2.b_2 callback;

    public InitialPageCallback(b6.w_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull mz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {

    }

    @Override
    public final void b(@NotNull mz.b_2<MediaListResponse> call, @NotNull
            mz.y_2<MediaListResponse> response) {

        // callback.a runs only when response.a.q holds.
        if (response.a.q) {
            List<Media> it = response.b.getMedia();
            callback.a(it);
        }
    }

}
