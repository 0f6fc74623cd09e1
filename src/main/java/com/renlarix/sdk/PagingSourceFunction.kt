package com.renlarix.sdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import api.MediaRepository
import app.paging2.CastDataSourceFactory
import app.paging2.MediaDataSourceFactory
import com.renlarix.sdk.exception.Either
import com.elvatia.ui.viewmodels.CastersViewModel
import common.Helpers

/**
 * kind fixes the expected types: 0 needs a RenlaRixImpl target and Either input. 1 needs a
 * CastersViewModel and a String query. Any other value needs a MediaRepository and a String query.
 * A mismatch throws ClassCastException in invoke.
 */
class PagingSourceFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return RenlaRixImpl.onEitherResult(target as RenlaRixImpl, input as Either<*, *>)
            1 -> {
                val query = input as String
                val viewModel = target as CastersViewModel
                val session = viewModel.mediaRepository.session
                val factory = CastDataSourceFactory(query, session)
                val config = viewModel.pagingConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // Pages are fetched on the IO executor, and results are delivered on the main
                // executor.
                // Every call builds a new factory and PagedLiveData for the given query.
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                // This branch differs from kind 1 only in its factory and in taking the config
                // from Helpers.
                val query = input as String
                val session = (target as MediaRepository).session
                val factory = MediaDataSourceFactory(query, session)
                val config = Helpers.pagingConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                return LivePagedListBuilder(factory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
