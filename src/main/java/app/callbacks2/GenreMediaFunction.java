/*
 * Turns a genre id into a LiveData of paged titles. invoke builds a DataSource.Factory whose
 * GenreMediaSource fetches numbered pages from the media API and picks the anime, series or movie
 * endpoint by type. Pages are fetched blocking on the IO executor, starting at page 1 and stopping
 * once the response's total page count is reached. A failed request ends the list with an empty
 * page.
 */
package app.callbacks2;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.browse.BrowseViewModel;
import io.reactivex.rxjava3.core.Observable;
import model.MediaListResponse;
import remote.MediaApi;
import timber.log.Timber;

/**
 * The browse tabs' genre switch: a genre id becomes the paged list of that genre's titles of one
 * type ("movie", "serie" or "anime"), from genres/{movies|series|animes}/show/{id}/{code}.
 */
public final class GenreMediaFunction {

    public final BrowseViewModel viewModel;
    public final String type;

    public GenreMediaFunction(BrowseViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    public LiveData<PagedList<Media>> invoke(Object genreId) {
        String id = (String) genreId;
        MediaApi api = viewModel.mediaRepository.mediaApi;
        // The API and access code are read once per invoke, so every source this factory creates
        // for the genre uses these same values, including sources made after an invalidation.
        String code = viewModel.mediaRepository.settingsManager.getSettings().apiKey;
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // Each create call gives a fresh source, because the paging library cannot reuse
                // an invalidated one.
                return new GenreMediaSource(api, type, id, code);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    /** Pages of one genre's titles, fetched on the paging executor. */
    public static final class GenreMediaSource extends PageKeyedDataSource<Integer, Media> {
        private final MediaApi api;
        private final String type;
        private final String genreId;
        private final String code;

        public GenreMediaSource(MediaApi api, String type, String genreId, String code) {
            this.api = api;
            this.type = type;
            this.genreId = genreId;
            this.code = code;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(1);
            // Page 1 never has a previous key. The next key is 2 only when there is more than one
            // page, so a one-page genre or a failed request (a null page) loads nothing more.
            callback.onResult(items(page), null, page != null && page.getTotalPages() > 1 ? 2 : null);
        }

        /**
         * Left empty because loadInitial passes a null previous key, so earlier pages are never
         * requested.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(params.key);
            // With 3 total pages, key 2 gives next key 3 and key 3 gives null (3 > 3 is false),
            // which ends the list.
            callback.onResult(items(page), page != null && page.getTotalPages() > params.key ? params.key + 1 : null);
        }

        /** One page; null when the request fails. */
        private MediaListResponse fetch(int page) {
            Observable<MediaListResponse> request;
            // Any type other than "anime" or "serie", "movie" included, falls through to the
            // movies endpoint.
            if ("anime".equals(type)) {
                request = api.getAnimesByGenre(genreId, code, page);
            } else if ("serie".equals(type)) {
                request = api.getSeriesByGenre(genreId, code, page);
            } else {
                request = api.getMoviesByGenre(genreId, code, page);
            }
            try {
                // Blocks the paging fetch thread until the first emission; an error surfaces here
                // as a RuntimeException.
                return request.blockingFirst();
            } catch (RuntimeException e) {
                Timber.e(e, "Page %d of %s genre %s", page, type, genreId);
                return null;
            }
        }

        private static List<Media> items(MediaListResponse page) {
            // A null page or null data becomes an empty list, so onResult never receives null.
            return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
        }
    }
}
