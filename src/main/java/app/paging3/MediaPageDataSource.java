package app.paging3;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import api.ApiClient;
import api.MediaApi;

import settings.AppSettings;

/**
 * Pages are keyed by Integer. Every load asks for the same category, using the user token read
 * from session at call time.
 */
public final class MediaPageDataSource extends b6.u_2<Integer, Media> {
    public final String category;
    public final AppSettings session;

    public MediaPageDataSource(final String category, final AppSettings session) {
        this.session = session;
        this.category = category;
    }


    /**
     * params.a goes unchanged to getMediaPage as the page argument. It must be an Integer or the
     * cast throws.
     */
    @Override
    public final void c(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();

        // getUser() is read on every load, so a changed token applies to the next request.
        String str = this.session.getUser().token;
        nextSync.getMediaPage(category, str, (Integer) params.a).f1(new NextPageCallback(params, callback));

    }

    @Override
    public final void d(@NonNull b6.u_2.d_2 params, @NonNull b6.v_2 callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();
        String str = this.session.getUser().token;
        nextSync.getMediaPage(category, str, (Integer) params.a).f1(new PrevPageCallback(params, callback));


    }

    /**
     * Always requests page 1, whatever params holds.
     */
    @Override
    public final void e(@NonNull b6.u_2.c_2 params, @NonNull b6.w_2 callback) {
        MediaApi nextSync = (MediaApi) ApiClient.getApi();
        String str = this.session.getUser().token;
        nextSync.getMediaPage(category, str, 1).f1(new FirstPageCallback(callback));
    }


}
