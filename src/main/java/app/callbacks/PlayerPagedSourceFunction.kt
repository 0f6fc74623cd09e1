package app.callbacks

import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import datasource.PlayerDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds the player's paged list for a query string.
 */
class PlayerPagedSourceFunction(val player: EasyPlexMainPlayer) : (Any?) -> Any? {
    /**
     * value must be a String. Anything else, including null, throws at the cast.
     */
    override fun invoke(value: Any?): Any? {
        val query = value as String
        val session = player.mediaRepository.session
        val factory = PlayerDataSourceFactory(query, session)
        // The session and bufferPolicyLarge are read on each call, so later changes on the player
        // affect the next list built.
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
