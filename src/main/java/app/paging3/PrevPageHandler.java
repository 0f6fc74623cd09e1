package app.paging3;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

/**
 * Both fields are final and set once, so each request needs its own instance. The b6.v_2 argument
 * is stored under its b6.u_2.a_2 type.
 */
public final class PrevPageHandler implements mz.d_2<MediaListResponse> {
    public final b6.u_2.d_2 params;
    public final b6.u_2.a_2 callback;

    public PrevPageHandler(b6.u_2.d_2 params, b6.v_2 callback) {
        this.params = params;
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
            Integer valueOf;
            // params.a must be a non-null Integer, or the cast or intValue() throws. At 1 or below
            // the key stays null and f_2.c is not called.
            if (((Integer) this.params.a).intValue() > 1) {
                valueOf = com.facebook.appevents.f_2.c((Integer) params.a, 1);
            } else {
                valueOf = null;
            }

            List<Media> it = response.b.getMedia();
            callback.a(valueOf, it);
        }

    }

}
