package media;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class PrevPageFetchCallback2 implements mz.d_2<MediaListResponse> {
    public final b6.u_2.d_2 params;
    public final b6.u_2.a_2 callback;

    public PrevPageFetchCallback2(b6.u_2.d_2 params, b6.v_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * The body is empty, so callback is never invoked from here.
     */
    @Override
    public final void a(@NotNull mz.b_2<MediaListResponse> call, @NotNull Throwable t) {

    }

    @Override
    public final void b(@NotNull mz.b_2<MediaListResponse> call, @NotNull mz.y_2<MediaListResponse> response) {
        if(response.a.q) {
            // 3 gives key 2. Page 1, or anything lower, gives null. A null params.a would throw
            // while unboxing.
            Integer key = ((Integer) params.a > 1) ? (Integer) params.a - 1 : null;
            List<Media> videos = response.b.getMedia();
            callback.a(key, videos);
        }
    }
}
