/*
 * Builds the paged TV, movie and genre lists a screen observes, plus a one-off genre fetch and a
 * query-driven result stream. The constructor passes the same media API and settings into every
 * data source factory and wraps each factory in a paged list that loads in pages of 12. loadGenres
 * fetches genres through the repository into genres, which genresList maps to a plain list, so
 * nothing is emitted there until the first successful load. genreResults emits only after
 * genreQuery receives a value. Subscriptions from loadGenres are collected in disposables and
 * disposed in onCleared.
 */
package com.elvatia.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations

import remote.MediaApi

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.elvatia.data.model.genres.GenresByID
import com.elvatia.data.model.genres.Genre


import genrelists.GenreDataSourceFactory
import genrelists.MoviePageFactory
import genrelists.SeriesPageFactory
import genrelists.TrendingPageFactory
import genrelists.TvPageFactory

import mappers.GenreQueryMapper

import movies.MovieDataSourceFactory
import movies.MovieFeaturedDataSourceFactory
import movies.MovieGenresDataSourceFactory
import movies.MoviePopularDataSourceFactory
import movies.MovieTrendingDataSourceFactory


import api.MediaRepository

import app.settings.AppSettings

import tv.TvDataSourceFactory
import tv.TvEpisodesDataSourceFactory
import tv.TvFeaturedDataSourceFactory
import tv.TvGenresDataSourceFactory
import tv.TvSeasonsDataSourceFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * apiService is used only by loadGenres, while mediaApi and appSettings go into every factory
 * built in init.
 */
class GenresViewModel(
        val apiService: MediaRepository,
        mediaApi: MediaApi,
        appSettings: AppSettings
) : ViewModel() {
    /**
     * Holds each subscription made by loadGenres so onCleared can dispose of it.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    val genres: MutableLiveData<GenresByID> = MutableLiveData()
    /** The genres of [genres], for the discover screen's genre grid. */
    val genresList: LiveData<List<Genre>> = Transformations.map(genres) { it.genres }
    /**
     * Input for genreResults: each new value makes the returned LiveData switch to the mapper's
     * stream for that query.
     */
    val genreQuery = MutableLiveData<String>()
    val pagedListConfig: PagedList.Config
    /**
     * Each of these holds the LiveData of PagedList built once in init, star-projected, so
     * observers must cast the emitted list.
     */
    val genresPagedList: LiveData<*>
    val genresPagedListAlt: LiveData<*>
    val genresPagedListThird: LiveData<*>
    val tvPagedList: LiveData<*>
    val tvPagedListAlt: LiveData<*>
    val moviePagedList: LiveData<*>
    val moviePagedListAlt: LiveData<*>
    val movieListRecent: LiveData<*>
    val movieListTop: LiveData<*>
    val movieListPopular: LiveData<*>
    val trendingPagedList: LiveData<*>
    val genreListPrimary: LiveData<*>
    val genreListSecondary: LiveData<*>
    val genreListTertiary: LiveData<*>
    val genreListQuaternary: LiveData<*>

    init {
        MutableLiveData<Any?>()
        // With placeholders off, the list holds only loaded items and grows one page at a time.
        // With a page size and prefetch distance of 12, the first 12 items already put index 0
        // within 12 of the end (0 + 12 >= 12), so the second page is requested as soon as the
        // first is read.
        pagedListConfig = PagedList.Config.Builder().apply {
                setEnablePlaceholders(false)
                setPageSize(12)
                setPrefetchDistance(12)
                setInitialLoadSizeHint(12)
        }.build()
        PagedList.Config.Builder().apply {
                setEnablePlaceholders(false)
                setPageSize(12)
                setPrefetchDistance(12)
                setInitialLoadSizeHint(12)
        }.build()
        val tvPageFactory = TvPageFactory(mediaApi, appSettings)
        val tvPageFactoryTwo = SeriesPageFactory(mediaApi, appSettings)
        val moviePageFactory = MoviePageFactory(mediaApi, appSettings)
        val trendingFactory = TrendingPageFactory(mediaApi, appSettings)
        val dataSourceFactory = GenreDataSourceFactory(mediaApi, appSettings)
        MutableLiveData<Any?>()
        val tvDataSourceFactory  = TvDataSourceFactory(mediaApi, appSettings)
        val tvDataSourceFactorySeasons = TvSeasonsDataSourceFactory(mediaApi, appSettings)
        val tvDataSourceFactoryEpisodes = TvEpisodesDataSourceFactory(mediaApi, appSettings)
        val tvDataSourceFactoryFeatured = TvFeaturedDataSourceFactory(mediaApi, appSettings)
        val tvDataSourceFactoryGenres = TvGenresDataSourceFactory(mediaApi, appSettings)
        val movieDataSourceFactory = MovieDataSourceFactory(mediaApi, appSettings)
        val movieDataSourceFactoryGenres = MovieGenresDataSourceFactory(mediaApi, appSettings)
        val movieDataSourceFactoryPopular = MoviePopularDataSourceFactory(mediaApi, appSettings)
        val movieDataSourceFactoryFeatured = MovieFeaturedDataSourceFactory(mediaApi, appSettings)
        val movieDataSourceFactoryTrending = MovieTrendingDataSourceFactory(mediaApi, appSettings)
        val tvPagedListConfig = PagedList.Config.Builder().apply {
                setEnablePlaceholders(false)
                setPageSize(12)
                setPrefetchDistance(12)
                setInitialLoadSizeHint(12)
        }.build()
        val movieListConfig = PagedList.Config.Builder().apply {
                setEnablePlaceholders(false)
                setPageSize(12)
                setPrefetchDistance(12)
                setInitialLoadSizeHint(12)
        }.build()
        // Page fetches run on the Architecture Components IO thread pool rather than the main
        // thread.
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Each list loads pages on the IO executor and delivers them on the main thread.
        LivePagedListBuilder(dataSourceFactory, tvPagedListConfig).setFetchExecutor(fetchExecutor).build()
        // Each field reads from the factory passed here, whatever its name says: this one uses the
        // seasons factory, tvPagedList the featured one, and movieListRecent the popular one.
        genresPagedList = LivePagedListBuilder(tvDataSourceFactorySeasons, movieListConfig).setFetchExecutor(fetchExecutor).build()
        genresPagedListAlt = LivePagedListBuilder(tvDataSourceFactoryEpisodes, movieListConfig).setFetchExecutor(fetchExecutor).build()
        genresPagedListThird = LivePagedListBuilder(tvDataSourceFactory, movieListConfig).setFetchExecutor(fetchExecutor).build()
        tvPagedList = LivePagedListBuilder(tvDataSourceFactoryFeatured, movieListConfig).setFetchExecutor(fetchExecutor).build()
        tvPagedListAlt = LivePagedListBuilder(tvDataSourceFactoryGenres, movieListConfig).setFetchExecutor(fetchExecutor).build()
        moviePagedList = LivePagedListBuilder(movieDataSourceFactory, movieListConfig).setFetchExecutor(fetchExecutor).build()
        moviePagedListAlt = LivePagedListBuilder(movieDataSourceFactoryGenres, movieListConfig).setFetchExecutor(fetchExecutor).build()
        movieListRecent = LivePagedListBuilder(movieDataSourceFactoryPopular, movieListConfig).setFetchExecutor(fetchExecutor).build()
        movieListTop = LivePagedListBuilder(movieDataSourceFactoryFeatured, movieListConfig).setFetchExecutor(fetchExecutor).build()
        movieListPopular = LivePagedListBuilder(movieDataSourceFactoryTrending, movieListConfig).setFetchExecutor(fetchExecutor).build()
        // Shares dataSourceFactory with the other builders here; every built list asks that same
        // factory instance for its data sources.
        trendingPagedList = LivePagedListBuilder(dataSourceFactory, movieListConfig).setFetchExecutor(fetchExecutor).build()
        val trendingTvPagedList = LivePagedListBuilder(dataSourceFactory, movieListConfig).setFetchExecutor(fetchExecutor).build()
        // These four use tvPagedListConfig, which has the same 12-item settings as
        // movieListConfig, and the page factories rather than the data source factories.
        genreListPrimary =  LivePagedListBuilder(moviePageFactory, tvPagedListConfig).setFetchExecutor(fetchExecutor).build()
        genreListSecondary =  LivePagedListBuilder(tvPageFactoryTwo, tvPagedListConfig).setFetchExecutor(fetchExecutor).build()
        genreListTertiary =  LivePagedListBuilder(tvPageFactory, tvPagedListConfig).setFetchExecutor(fetchExecutor).build()
        genreListQuaternary =  LivePagedListBuilder(trendingFactory, tvPagedListConfig).setFetchExecutor(fetchExecutor).build()

    }

    /**
     * Each call builds a new mapper and a new switchMap, so callers should keep the returned
     * LiveData rather than call this again on every observation. When the query changes, the
     * previous mapped source is dropped and only the new one feeds the result.
     */
    fun genreResults(): LiveData<*> {
        val feedQuery: LiveData<String> = genreQuery

        val mapper = GenreQueryMapper(this)
        return Transformations.switchMap(feedQuery) { mapper(it) as LiveData<Any?> }
    }

    fun loadGenres() {
        // subscribeOn moves the repository request onto the RxJava IO scheduler, and the wrapped
        // Single is what gets subscribed below.
        val genresSingle = com.applovin.impl.sdk.ad.m_2.c(apiService.getGenres().subscribeOn(Schedulers.io()))
        // On success the whole GenresByID replaces the previous value. The error callback does
        // nothing, so after a failure genres keeps its last value, or stays empty if none ever
        // arrived.
        val observer = genresSingle.subscribe({ genres: GenresByID -> this.genres.setValue(genres) }) {
        }
        // Every call adds one more disposable, so calling loadGenres repeatedly keeps each request
        // tracked until onCleared.
        disposables.add(observer)
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes every tracked subscription, so a request still in flight cannot set
        // genres after the ViewModel is gone. The container itself stays usable afterwards.
        disposables.clear()
    }
}
