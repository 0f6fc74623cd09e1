package api;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.viewmodels.StreamingGenresViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.MediaListResponse;
import remote.MediaApi;
import timber.log.Timber;

/**
 * The user's own lists (ui.browse's AnimesFragment and StreamingFragment, tabs of my list): a user
 * id becomes the paged list of one kind, the titles of that type on the user's list
 * (profile/mylist): "streaming" its live channels, "animes" its anime.
 */
public final class SearchSwitchFunction implements Function<String, LiveData<PagedList<Media>>> {

    public final StreamingGenresViewModel viewModel;
    public final String type;

    public SearchSwitchFunction(StreamingGenresViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String userId) {
        MediaApi api = viewModel.mediaRepository.mediaApi;
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new UserListSource(api, type, userId);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }

    /** Pages of one of the user's lists, fetched on the paging executor. */
    public static final class UserListSource extends PageKeyedDataSource<Integer, Media> {
        private final MediaApi api;
        private final String type;
        private final String userId;

        public UserListSource(MediaApi api, String type, String userId) {
            this.api = api;
            this.type = type;
            this.userId = userId;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            List<Media> kind = new ArrayList<>();
            callback.onResult(kind, null, collect(1, kind));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            List<Media> kind = new ArrayList<>();
            callback.onResult(kind, collect(params.key, kind));
        }

        /**
         * The titles of the kind from that page on, read until a page holds some (an empty page would
         * end the list): the key of the page after the last read, null at the list's end.
         */
        private Integer collect(int page, List<Media> kind) {
            MediaListResponse response = fetch(page);
            kind.addAll(items(response));
            boolean more = response != null && response.getTotalPages() > page;
            return !more ? null : kind.isEmpty() ? collect(page + 1, kind) : Integer.valueOf(page + 1);
        }

        /** One page; null when the request fails. */
        private MediaListResponse fetch(int page) {
            try {
                return api.fetchMediaPage2(userId, page).execute().body();
            } catch (IOException | RuntimeException e) {
                Timber.e(e, "Page %d of the user's %s", page, type);
                return null;
            }
        }

        private List<Media> items(MediaListResponse page) {
            if (page == null || page.getData() == null) {
                return Collections.emptyList();
            }
            List<Media> kind = new ArrayList<>();
            for (Media media : page.getData()) {
                if (("streaming".equals(type) ? "streaming" : "anime").equals(media.getType())) {
                    kind.add(media);
                }
            }
            return kind;
        }
    }
}
