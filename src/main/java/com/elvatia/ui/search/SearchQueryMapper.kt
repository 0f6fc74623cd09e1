package com.elvatia.ui.search

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The discover screen's typed search: a query becomes the backend's first page of titles whose
 * title contains it (search/{query}/{code}), fetched on the io scheduler.
 */
class SearchQueryMapper(@JvmField val fragment: DiscoverFragment) : Function<Any, ObservableSource<Any>> {

    override fun apply(query: Any): ObservableSource<Any> {
        val repository = fragment.searchViewModel.repository
        return repository.searchService
            .search(query as String, repository.settingsManager.getSettings().apiKey, 1)
            .subscribeOn(Schedulers.io())
            .map<Any> { it }
    }
}
