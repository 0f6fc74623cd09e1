/*
 * Serves the live-streaming screens: loadGenres fetches the genres once through the repository's
 * API into genresLiveData, while getStreamingByGenre builds a new paged list per call from a
 * GenreStreamsFactory that fetches numbered pages synchronously on the paging IO executor. Only
 * the genre request is held in compositeDisposable; page fetches block on the executor and are not
 * added to it.
 */
package com.elvatia.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.genres.GenresByID;

import java.util.Collections;
import java.util.List;

import api.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.MediaListResponse;
import remote.MediaApi;
import timber.log.Timber;

/**
 * The live-streaming lists: the genres of the filter, the channels of a genre (paged, 12 a page),
 * the signed-in user's id, and the list keys the home screen's streaming rows switch on.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    /**
     * Page size, prefetch distance and initial load hint are all 12; with placeholders off the
     * list holds only loaded items.
     */
    public final PagedList.Config pagingConfig;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    /** The home screen's list keys (e.g. "streaming"). */
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final MutableLiveData<String> requestType = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
        this.pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }

    /** Loads the genres into {@link #genresLiveData}. */
    public void loadGenres() {
        // The api key is read from the stored settings each time genres are loaded.
        compositeDisposable.add(mediaRepository.mediaApi.getGenres(mediaRepository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genresLiveData::setValue, this::handleError));
    }

    /** The channels of one genre, paged. */
    public LiveData<PagedList<Media>> getStreamingByGenre(String genreId) {
        // The key is captured once per list, so a changed key reaches only lists built by a later
        // call.
        String code = mediaRepository.settingsManager.getSettings().apiKey;
        GenreStreamsFactory factory = new GenreStreamsFactory(mediaRepository.mediaApi, genreId, code);
        // Each call returns a separate LiveData, so a screen should keep and observe the one it
        // got rather than call this again.
        return new LivePagedListBuilder<>(factory, pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    public void handleError(Throwable throwable) {
        Timber.e(throwable, "In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops a pending genre response from reaching genresLiveData; paged lists
        // are unaffected.
        compositeDisposable.clear();
    }

    /** Pages of genres/streaming/show/{genre}/{code}. */
    public static final class GenreStreamsFactory extends DataSource.Factory<Integer, Media> {
        private final MediaApi api;
        private final String genreId;
        private final String code;

        public GenreStreamsFactory(MediaApi api, String genreId, String code) {
            this.api = api;
            this.genreId = genreId;
            this.code = code;
        }

        @NonNull
        @Override
        public DataSource<Integer, Media> create() {
            // Keys are 1-based page numbers; the initial load always asks for page 1 and ignores
            // the size hint.
            return new PageKeyedDataSource<Integer, Media>() {
                @Override
                public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                    MediaListResponse page = fetch(1);
                    // The next key is 2 only when more than one page exists; a failed first page
                    // yields an empty list and a null key, which ends paging.
                    callback.onResult(items(page), null, page != null && page.getTotalPages() > 1 ? 2 : null);
                }

                @Override
                public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                }

                @Override
                public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                    MediaListResponse page = fetch(params.key);
                    // With 3 total pages: key 2 gives next key 3, key 3 gives null because 3 > 3
                    // is false, so paging stops.
                    callback.onResult(items(page), page != null && page.getTotalPages() > params.key ? params.key + 1 : null);
                }
            };
        }

        /** One page, fetched on the paging executor; null when the request fails. */
        private MediaListResponse fetch(int page) {
            try {
                // Blocking is acceptable only because this runs on the IO fetch executor, not the
                // main thread.
                return api.getStreamingByGenre(genreId, code, page).blockingFirst();
            } catch (RuntimeException e) {
                Timber.e(e, "Streaming page %d of genre %s", page, genreId);
                return null;
            }
        }

        private static List<Media> items(MediaListResponse page) {
            // Callbacks always receive a non-null list, even when the request failed or the
            // response has no data.
            return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
        }
    }
}
