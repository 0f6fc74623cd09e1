/*
 * Turns a collection id into a LiveData paged list. A DataSource.Factory makes a fresh page-keyed
 * source each time paging asks for one. Each source blocks on an Rx request per page, running on
 * the IO executor. Pages are numbered from 1, and the response's total page count decides whether
 * a next key exists. A failed request yields an empty page with no next key, so loading stops
 * there.
 */
package app.collections;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import api.MediaRepository;

import com.elvatia.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

import model.MediaListResponse;
import timber.log.Timber;

/**
 * The collections dialog's switch: a collection id (CollectionsAdapter.countText) becomes the
 * paged list of that collection's titles, from collections/show/{id}/{code}.
 */
public final class CountMapper implements Function<String, LiveData<PagedList<Media>>> {

    public final CollectionsAdapter adapter;

    public CountMapper(CollectionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String collectionId) {
        MediaRepository repository = adapter.mediaRepository;
        // The API key is read from the settings on each apply, so a new collection id uses the
        // current key.
        String code = repository.settingsManager.getSettings().apiKey;
        return pagedList(page -> repository.mediaApi.getCollectionMedia(collectionId, code, page), adapter.pageConfig);
    }

    /** One page of a paged title list. */
    public interface PageRequest {
        Observable<MediaListResponse> page(int page);
    }

    /** The paged list of the pages request gives, fetched on the paging executor. */
    public static LiveData<PagedList<Media>> pagedList(PageRequest request, PagedList.Config config) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // A new source per create() call, so an invalidated list restarts from page 1 with
                // a fresh source.
                return new PagedMediaSource(request);
            }
        };
        return new LivePagedListBuilder<>(factory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    static final class PagedMediaSource extends PageKeyedDataSource<Integer, Media> {
        private final PageRequest request;

        PagedMediaSource(PageRequest request) {
            this.request = request;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(1);
            // The next key is 2 only when more than one page exists; a null key ends paging.
            // Example: totalPages 1 loads page 1 and stops.
            callback.onResult(items(page), null, page != null && page.getTotalPages() > 1 ? 2 : null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(params.key);
            // Example with totalPages 3: key 2 gives next key 3, and key 3 gives null because 3 >
            // 3 is false.
            callback.onResult(items(page), page != null && page.getTotalPages() > params.key ? params.key + 1 : null);
        }

        /** One page; null when the request fails. */
        private MediaListResponse fetch(int page) {
            try {
                // Blocks the paging fetch thread until the first emission arrives.
                return request.page(page).blockingFirst();
            } catch (RuntimeException e) {
                Timber.e(e, "Page %d", page);
                return null;
            }
        }

        private static List<Media> items(MediaListResponse page) {
            return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
        }
    }
}
