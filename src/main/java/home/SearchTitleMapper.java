/*
 * Turns a genre id into a LiveData of paged movies. invoke reads the API client and key from the
 * fragment's repository, wraps them in a factory that builds a GenreMediaSource, and passes that
 * factory to LivePagedListBuilder. The builder's pages load on the shared IO executor.
 */
package home;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;

import api.MediaRepository;
import app.callbacks2.GenreMediaFunction;
import remote.MediaApi;

/**
 * The home genre dialog's switch: the genre held in the fragment's titleLiveData becomes the paged
 * list of that genre's movies (genres/movies/show/{id}/{code}, pages of 12).
 */
public final class SearchTitleMapper {
    public final HomeFragment2 fragment;

    public SearchTitleMapper(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * genre must be a String, or the cast throws. The key is read once per call and captured by
     * the factory, so every source it creates, even after an invalidation, uses this key.
     */
    public LiveData<PagedList<Media>> invoke(Object genre) {
        MediaRepository repository = fragment.accountRepository;
        MediaApi api = repository.mediaApi;
        String code = repository.settingsManager.getSettings().apiKey;
        String genreId = (String) genre;
        // Paging asks the factory for a new DataSource after each invalidation, so create builds a
        // fresh source instead of reusing one.
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new GenreMediaFunction.GenreMediaSource(api, "movie", genreId, code);
            }
        };
        // Without placeholders the list holds only loaded items and grows as the 12-item pages
        // arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .build();
        return new LivePagedListBuilder<>(factory, config)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
