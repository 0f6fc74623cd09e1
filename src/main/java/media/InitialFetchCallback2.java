package media;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class InitialFetchCallback2 implements mz.d_2<MediaListResponse> {
    public final b6.u_2.b_2 callback;

    public InitialFetchCallback2(b6.w_2 callback) {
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
        // The list is handed on without keys. When response.a.q is false, callback is not called.
        if(response.a.q) {
            List<Media> videos = response.b.getMedia();
            callback.a(videos);
        }
    }
}
