/*
 * Turns a query string into a LiveData paged list for the player's TV source. It builds a
 * PlayerTvDataSourceFactory from the query and the repository session, then pages it with
 * bufferPolicyLarge.
 */
package app.callbacks

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder

import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import datasource.PlayerTvDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class PlayerTvPagedSourceFunction(val player: EasyPlexMainPlayer) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val query = value as String
        // mediaRepository must be set before invoke; a null repository throws before any factory
        // is built.
        val session = player.mediaRepository!!.session
        val factory = PlayerTvDataSourceFactory(query, session)
        val regularConfig = player.bufferPolicyLarge
        // Pages are fetched on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(factory, regularConfig).setFetchExecutor(ioExecutor).build()
    }
}
