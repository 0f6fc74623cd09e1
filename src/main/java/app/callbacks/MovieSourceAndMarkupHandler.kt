package app.callbacks

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

import com.renlarix.sdk.AdController
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.viewmodels.StreamingGenresViewModel
import datasource.GenreMediaDataSourceFactory
import datasource.TypedMediaDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Function that, depending on [kind], builds a paged list for a query string or
 * forwards parsed ad markup to [target].
 */
class MovieSourceAndMarkupHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * The String branches differ in source and config, not in threading. Kind 0 uses movie-typed
     * media with the player's bufferPolicyLarge. The fallback uses genre media with the view
     * model's pagingConfig.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val query = value as String
                val player = target as EasyPlexMainPlayer
                val session = player.mediaRepository!!.session
                // The media type is fixed to "movie" for this branch only.
                val factory = TypedMediaDataSourceFactory(query, "movie", session)
                val config = player.bufferPolicyLarge
                // Pages are fetched on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
            1 -> {
                // value must be a ParsedAdMarkupResponse. Any other type throws at the cast.
                val other = value as ParsedAdMarkupResponse
                return AdController.onAdMarkupParsed(target as AdController, other)
            }
            else -> {
                val query = value as String
                val viewModel = target as StreamingGenresViewModel
                val session = viewModel.mediaRepository.session
                val factory = GenreMediaDataSourceFactory(query, session)
                val config = viewModel.pagingConfig
                // Pages are fetched on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
