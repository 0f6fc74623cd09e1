package com.elvatia.ui.search

import androidx.fragment.app.f0_2
import app.paging.f_2
import app.paging.n0_2
import app.paging.q_2
import app.paging.x_2
import ev.y0_2
import kotlinx.coroutines.CoroutineDispatcher
import paging.DiscoverDataSourceFactory

class SearchPagedListFactory(val holder: DiscoverStyleAdapter.MainViewHolder) : Function1<Any?, Any> {

    override fun invoke(query: Any?): Any {
        // Queries must be strings; null or any other type throws here.
        val searchQuery = query as String
        val source = DiscoverDataSourceFactory(searchQuery, holder.outer.repository.settingsManager)
        val config: x_2.b_2 = holder.config

        val ioExecutor = q.c_2.g
        // This dispatcher is given to the paging source and passed as the last argument too, so
        // loading stays on it.
        val fetchDispatcher: CoroutineDispatcher = f0_2.g(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = f_2(fetchDispatcher, source)
        val pagingSource = n0_2(fetchDispatcher, pagingSourceFactory)
        val mainExecutor = q.c_2.f
        val notifyDispatcher: CoroutineDispatcher = y0_2.b(mainExecutor)

        // Each call builds a new paged list for its query.
        return q_2(config, pagingSource, notifyDispatcher, fetchDispatcher)
    }

}
