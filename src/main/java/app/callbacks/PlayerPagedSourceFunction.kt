package app.callbacks

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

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
        val session = player.mediaRepository!!.session
        val factory = PlayerDataSourceFactory(query, session)
        // The session and bufferPolicyLarge are read on each call, so later changes on the player
        // affect the next list built.
        val regularConfig = player.bufferPolicyLarge
        // Pages are fetched on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(factory, regularConfig).setFetchExecutor(ioExecutor).build()
    }
}
