package mappers

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.elvatia.data.local.entity.Media
import com.elvatia.ui.viewmodels.GenresViewModel
import datasource.TypedMediaDataSourceFactory

/**
 * GenresViewModel.genreResults' switch: a genre id (genreQuery) becomes the paged list of that
 * genre's films (genres/movies/show/{id}/{code}), in the view model's page config.
 */
class GenreQueryMapper(val viewModel: GenresViewModel) {

    operator fun invoke(genreId: String): LiveData<PagedList<Media>> {
        val factory = TypedMediaDataSourceFactory(genreId, "movie", viewModel.apiService.settingsManager)
        return LivePagedListBuilder(factory, viewModel.pagedListConfig)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .build()
    }
}
