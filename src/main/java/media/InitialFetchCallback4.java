package media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episode.Episode;

public final class InitialFetchCallback4 implements mz.d_2<Episode> {
    public final b6.u_2.b_2 callback;

    public InitialFetchCallback4(b6.w_2 callback) {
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
        // The episode list is handed on without keys, and only when response.a.q is true.
        if(response.a.q) {
            List<Episode> videos = response.b.getEpisodes();
            callback.a(videos);
        }
    }
}
