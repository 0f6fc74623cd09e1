package media;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

public final class PrevPageFetchCallback3 implements mz.d_2<MediaListResponse> {
    public final b6.u_2.d_2 params;
    public final b6.u_2.a_2 callback;

    public PrevPageFetchCallback3(b6.u_2.d_2 params, b6.v_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * The body is empty, so callback is never invoked from here.
     */
    @Override
    public final void a(mz.b_2<MediaListResponse> call, Throwable t) {

    }

    @Override
    public final void b(mz.b_2<MediaListResponse> call, mz.y_2<MediaListResponse> response) {
        if(response.a.q) {
            // The previous key is one less, e.g. 5 gives 4. At 1 or below it is null.
            Integer key = ((Integer) params.a > 1) ? (Integer) params.a - 1 : null;
            List<Media> videos = response.b.getMedia();
            callback.a(key, videos);
        }
    }
}
