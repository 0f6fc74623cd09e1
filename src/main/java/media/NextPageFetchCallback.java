package media;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.MediaListResponse;

public final class NextPageFetchCallback implements mz.d_2<MediaListResponse> {
    public final b6.u_2.a_2 callback;
    public final b6.u_2.d_2 params;

    public NextPageFetchCallback(b6.u_2.d_2 params, b6.v_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    /**
     * The body is empty, so callback receives nothing through this override.
     */
    @Override
    public final void a(@NotNull mz.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    @Override
    public final void b(mz.b_2<MediaListResponse> call, mz.y_2<MediaListResponse> response) {
        if(response.a.q) {
            List<Media> videos = response.b.getMedia();
            // The key is always params.a plus one, e.g. 4 gives 5, however many items came back.
            Integer nextKey = (Integer) params.a + 1;
            callback.a(nextKey, videos);
        }
    }
}
