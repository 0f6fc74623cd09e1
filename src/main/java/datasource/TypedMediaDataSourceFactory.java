package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.settings.AppSettings;
import io.reactivex.rxjava3.core.Observable;
import model.MediaListResponse;
import network.ApiClient;
import remote.MediaApi;
import timber.log.Timber;

/**
 * The titles of one genre (the query is the genre id) of one type ("movie", "serie", "anime" or
 * "streaming"), or of one network (type "network", the query is the network id), or of one cast
 * member (type "cast", the query is the member's id), paged: page 1 first, then the next page while the answer says there are more.
 * Pages are fetched on the paging executor; the api key is read from the settings at each load.
 */
public class TypedMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final String type;
    public final AppSettings session;

    public TypedMediaDataSourceFactory(String query, String type, AppSettings session) {
        this.query = query;
        this.type = type;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                MediaListResponse page = fetch(1);
                callback.onResult(items(page), null, page != null && page.getTotalPages() > 1 ? 2 : null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                MediaListResponse page = fetch(params.key);
                callback.onResult(items(page), page != null && page.getTotalPages() > params.key ? params.key + 1 : null);
            }
        };
    }

    /** One page; null when the request fails. */
    private MediaListResponse fetch(int page) {
        try {
            return request(ApiClient.getApi(), session.getSettings().apiKey, page).blockingFirst();
        } catch (RuntimeException e) {
            Timber.e(e, "Page %d of %s genre %s", page, type, query);
            return null;
        }
    }

    private Observable<MediaListResponse> request(MediaApi api, String code, int page) {
        switch (type) {
            case "serie":
                return api.getSeriesByGenre(query, code, page);
            case "anime":
                return api.getAnimesByGenre(query, code, page);
            case "streaming":
                return api.getStreamingByGenre(query, code, page);
            case "network":
                return api.getMediaByNetwork(query, code, page);
            case "cast":
                return api.getCastFilmography(query, code, page);
            default:
                return api.getMoviesByGenre(query, code, page);
        }
    }

    private static List<Media> items(MediaListResponse page) {
        return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
    }
}
