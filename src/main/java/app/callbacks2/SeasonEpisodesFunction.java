/*
 * Turns a season id into a LiveData of paged episodes. Each SeasonEpisodesSource downloads the
 * whole season on its first load call, then serves position ranges from that cached list in pages
 * of 12. A failed or empty fetch leaves an empty list, so the paged list has no items.
 */
package app.callbacks2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.elvatia.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.seasons.MediaSourceGroup;

/**
 * The anime screen's season switch: a season id becomes the paged list of that season's episodes
 * (the season is loaded from the backend on the paging thread, then served in pages).
 */
public final class SeasonEpisodesFunction {

    public final AnimeViewModel viewModel;

    public SeasonEpisodesFunction(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LiveData<PagedList<Episode>> invoke(Object seasonId) {
        String id = (String) seasonId;
        DataSource.Factory<Integer, Episode> factory = new DataSource.Factory<Integer, Episode>() {
            @NonNull
            @Override
            public DataSource<Integer, Episode> create() {
                return new SeasonEpisodesSource(viewModel, id);
            }
        };
        // Page size is 12 and no fetch executor is set, so loads, including the blocking fetch in
        // episodes(), run on the builder's default background executor.
        return new LivePagedListBuilder<>(factory, 12).build();
    }

    /** One season's episodes, loaded once and handed out by position. */
    static final class SeasonEpisodesSource extends PositionalDataSource<Episode> {
        private final AnimeViewModel viewModel;
        private final String seasonId;
        /**
         * Null until the first load. It is cached per source instance, so a new source after an
         * invalidation fetches the season again.
         */
        private List<Episode> episodes;

        SeasonEpisodesSource(AnimeViewModel viewModel, String seasonId) {
            this.viewModel = viewModel;
            this.seasonId = seasonId;
        }

        private List<Episode> episodes() {
            if (episodes == null) {
                try {
                    MediaSourceGroup season = viewModel.mediaRepository.mediaApi
                            .getAnimeSeasons(seasonId, viewModel.settingsManager.getSettings().apiKey).blockingFirst();
                    episodes = season.getEpisodes() != null ? season.getEpisodes() : new ArrayList<>();
                } catch (RuntimeException e) {
                    // An error becomes an empty list, and that list is cached, so this source
                    // never retries.
                    episodes = new ArrayList<>();
                }
            }
            return episodes;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Episode> callback) {
            List<Episode> all = episodes();
            // Position and size are clamped to the total: with 30 episodes, a requested start of 0
            // and a size of 36, start stays 0 and size becomes 30.
            int start = computeInitialLoadPosition(params, all.size());
            int size = computeInitialLoadSize(params, start, all.size());
            callback.onResult(new ArrayList<>(all.subList(start, start + size)), start, all.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Episode> callback) {
            List<Episode> all = episodes();
            int end = Math.min(all.size(), params.startPosition + params.loadSize);
            // end is clamped to the list size, so start 24 with load size 12 on 30 episodes copies
            // items 24 to 29. The copies keep pages from sharing views of the cached list.
            callback.onResult(new ArrayList<>(all.subList(params.startPosition, end)));
        }
    }
}
