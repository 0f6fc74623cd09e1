package media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episode.Episode;

public final class PrevPageFetchCallback5 implements mz.d_2<Episode> {
    public final b6.u_2.d_2 params;
    public final b6.u_2.a_2 callback;

    public PrevPageFetchCallback5(b6.u_2.d_2 params, b6.v_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * The body is empty, so callback is never invoked from here.
     */
    @Override
    public final void a(@NotNull mz.b_2<Episode> call, @NotNull Throwable t) {

    }

    @Override
    public final void b(@NotNull mz.b_2<Episode> call, @NotNull mz.y_2<Episode> response) {
        if(response.a.q) {
            // The previous key is one less, e.g. 4 gives 3. At 1 or below it is null.
            Integer key = ((Integer) params.a > 1) ? (Integer) params.a - 1 : null;
            List<Episode> videos = response.b.getEpisodes();
            callback.a(key, videos);
        }
    }
}
