package com.elvatia.ui.search

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import paging.DiscoverDataSourceFactory

class SearchPagedListFactory(val holder: DiscoverStyleAdapter.MainViewHolder) : Function1<Any?, Any> {

    override fun invoke(query: Any?): Any {
        // Queries must be strings; null or any other type throws here.
        val searchQuery = query as String
        val source = DiscoverDataSourceFactory(searchQuery, holder.outer.repository.settingsManager)
        val config: PagedList.Config = holder.config

        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Pages load on the IO executor.
        // Each call builds a new paged list for its query.
        return LivePagedListBuilder(source, config).setFetchExecutor(ioExecutor).build()
    }

}
