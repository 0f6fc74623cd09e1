package app.callbacks

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

import com.renlarix.sdk.AdController
import com.renlarix.sdk.exception.BaseError
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.viewmodels.StreamingGenresViewModel
import kotlinx.coroutines.CoroutineDispatcher
import streaming.StreamingDataSourceFactory

/**
 * Function that, depending on [kind], builds a paged list for a query string or
 * forwards an ad error to [target].
 */
class SourceAndErrorHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Both String branches build the same paging pipeline. They differ only in whose session and
     * pagingConfig are read: the player's for kind 0, the genres view model's for the fallback.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // value must be a String here. Any other type, or null, throws at the cast.
                val query = value as String
                val player = target as EasyPlexMainPlayer
                val session = player.mediaRepository!!.session
                val factory = StreamingDataSourceFactory(query, session)
                val config = player.pagingConfig
                // Pages are fetched on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // The paging config, source factory and both dispatchers are combined here. A new
                // pipeline is built on every call.
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
            1 -> {
                val other = value as BaseError
                // The result of AdController.a is returned unchanged.
                return AdController.a(target as AdController, other)
            }
            else -> {
                val query = value as String
                val viewModel = target as StreamingGenresViewModel
                val session = viewModel.mediaRepository.session
                val factory = StreamingDataSourceFactory(query, session)
                val config = viewModel.pagingConfig
                // Pages are fetched on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
