package app.callbacks

import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import datasource.PlayerTvDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds the player's paged list for a query string from PlayerTvDataSourceFactory. It reads the
 * same session and bufferPolicyLarge as PlayerPagedSourceFunction.
 */
class PlayerTvPagedSourceFunction(val player: EasyPlexMainPlayer) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A non-String value, or null, throws at the cast.
        val query = value as String
        val session = player.mediaRepository.session
        val factory = PlayerTvDataSourceFactory(query, session)
        val regularConfig = player.bufferPolicyLarge
        // Pages are fetched on the IO executor and delivered on the main thread
        val ioExecutor = q.c_2.g
        val fetchDispatcher: CoroutineDispatcher =
            androidx.fragment.app.f0_2.g(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = b6.f_2(fetchDispatcher, factory)
        val pagingSourceFactory = b6.n0_2(fetchDispatcher, sourceFactory)
        val mainExecutor = q.c_2.f
        val notifyDispatcher: CoroutineDispatcher = ev.y0_2.b(mainExecutor)
        return b6.q_2(regularConfig, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
