package com.elvatia.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o1_2

import api.MediaApi

import app.paging.f_2
import app.paging.n0_2
import app.paging.q_2
import app.paging.x_2

import com.elvatia.data.model.genres.GenresByID

import ev.y0_2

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

import q.b_2
import q.c_2

import api.MediaRepository

import settings.AppSettings

import tv.TvDataSourceFactory
import tv.TvEpisodesDataSourceFactory
import tv.TvFeaturedDataSourceFactory
import tv.TvGenresDataSourceFactory
import tv.TvSeasonsDataSourceFactory

/**
 * Builds every paged list once, at construction, and loads the genre list on demand through
 * apiService. Subscriptions live until onCleared.
 */
class GenresViewModel(
        val apiService: MediaRepository,
        mediaApi: MediaApi,
        appSettings: AppSettings
) : ViewModel() {
    /**
     * Collects the genre subscriptions so that onCleared can end them all together.
     */
    val disposables: zq.a_2 = zq.a_2()
    val genres: MutableLiveData<GenresByID> = MutableLiveData()
    val genreQuery = MutableLiveData<String>()
    val pagedListConfig: x_2.b_2
    val genresPagedList: q_2<*>
    val genresPagedListAlt: q_2<*>
    val genresPagedListThird: q_2<*>
    val tvPagedList: q_2<*>
    val tvPagedListAlt: q_2<*>
    val moviePagedList: q_2<*>
    val moviePagedListAlt: q_2<*>
    val movieListRecent: q_2<*>
    val movieListTop: q_2<*>
    val movieListPopular: q_2<*>
    val trendingPagedList: q_2<*>
    val genreListPrimary: q_2<*>
    val genreListSecondary: q_2<*>
    val genreListTertiary: q_2<*>
    val genreListQuaternary: q_2<*>

    init {
        MutableLiveData<Any?>()
        // Every config in this class is built from the same values. A list that needs different
        // paging must get its own builder rather than edit a shared one.
        pagedListConfig = x_2.b_2.a_2().apply {
                d = false
                b(12)
                b = 12
                c = 12
        }.a()
        x_2.b_2.a_2().apply {
                d = false
                b(12)
                b = 12
                c = 12
        }.a()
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
        val tvPagedListConfig = x_2.b_2.a_2().apply {
                d = false
                b(12)
                b = 12
                c = 12
        }.a()
        val movieListConfig = x_2.b_2.a_2().apply {
                d = false
                b(12)
                b = 12
                c = 12
        }.a()
        val fetchExecutor: b_2 = c_2.g
        val mainThread: q.a_2 = c_2.f
        // Each list loads pages on the IO executor and delivers them on the main thread.
        y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(tvPagedListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory)), y0_2.b(mainThread), fetchDispatcher) }
        // Field names do not match their factories. This list pages from the seasons factory,
        // genresPagedListAlt from episodes, genresPagedListThird from the plain tv factory,
        // tvPagedList from featured and tvPagedListAlt from genres.
        genresPagedList = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvDataSourceFactorySeasons)), y0_2.b(mainThread), fetchDispatcher) }
        genresPagedListAlt = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvDataSourceFactoryEpisodes)), y0_2.b(mainThread), fetchDispatcher) }
        genresPagedListThird = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvDataSourceFactory)), y0_2.b(mainThread), fetchDispatcher) }
        tvPagedList = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvDataSourceFactoryFeatured)), y0_2.b(mainThread), fetchDispatcher) }
        tvPagedListAlt = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvDataSourceFactoryGenres)), y0_2.b(mainThread), fetchDispatcher) }
        moviePagedList = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, movieDataSourceFactory)), y0_2.b(mainThread), fetchDispatcher) }
        moviePagedListAlt = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, movieDataSourceFactoryGenres)), y0_2.b(mainThread), fetchDispatcher) }
        // Recent, top and popular map to the popular, featured and trending factories in that
        // order. Keep that mapping when renaming anything here.
        movieListRecent = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, movieDataSourceFactoryPopular)), y0_2.b(mainThread), fetchDispatcher) }
        movieListTop = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, movieDataSourceFactoryFeatured)), y0_2.b(mainThread), fetchDispatcher) }
        movieListPopular = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, movieDataSourceFactoryTrending)), y0_2.b(mainThread), fetchDispatcher) }
        // This list shares the dataSourceFactory instance with the genre-list pager built just
        // above.
        trendingPagedList = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory)), y0_2.b(mainThread), fetchDispatcher) }
        val trendingTvPagedList = y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(movieListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, dataSourceFactory)), y0_2.b(mainThread), fetchDispatcher) }
        // The four genre rows use tvPagedListConfig, not movieListConfig. Their values are the
        // same today, so changing either config affects only its own group.
        genreListPrimary =  y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(tvPagedListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, moviePageFactory)), y0_2.b(mainThread), fetchDispatcher) }
        genreListSecondary =  y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(tvPagedListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvPageFactoryTwo)), y0_2.b(mainThread), fetchDispatcher) }
        genreListTertiary =  y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(tvPagedListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, tvPageFactory)), y0_2.b(mainThread), fetchDispatcher) }
        genreListQuaternary =  y0_2.b(fetchExecutor).let { fetchDispatcher -> q_2(tvPagedListConfig, n0_2(fetchDispatcher, f_2(fetchDispatcher, trendingFactory)), y0_2.b(mainThread), fetchDispatcher) }

    }

    /**
     * Results follow genreQuery through GenreQueryMapper, which keeps a reference to this view
     * model. Set genreQuery to drive them.
     */
    fun genreResults(): LiveData<*> {
        val feedQuery: LiveData<String> = genreQuery

        return o1_2.a(feedQuery, GenreQueryMapper(this))
    }

    /**
     * Each call starts a new request and adds another subscription. Repeated calls stay alive
     * until the view model is cleared.
     */
    fun loadGenres() {
        val genresSingle = com.applovin.impl.sdk.ad.m_2.c(apiService.getGenres().g(qr.a_2.b))
        // LiveData.setValue must run on the main thread, so the result has to reach this callback
        // there.
        val observer = er.f_2({ genres: GenresByID -> this.genres.setValue(genres) }) {
        }
        genresSingle.c(observer)
        // Registering the observer lets onCleared stop a request still in flight, so genres is not
        // updated after the view model is gone.
        disposables.b(observer)
    }

    public override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared and disposes every subscription added by loadGenres.
        disposables.d()
    }
}
