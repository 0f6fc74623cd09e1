package movies

import app.paging3.MediaPageDataSourceFactory
import app.settings.AppSettings
import remote.MediaApi

// GenresViewModel's film lists: the first commit's media.* factories over the backend's movies/*
// lists, and its app.paging3 category factory for the others.

/** The latest films (movies/latest). */
typealias MovieDataSourceFactory = media.MediaDataSourceFactory

/** The most watched films (movies/popular). */
typealias MoviePopularDataSourceFactory = media.MediaDataSourceFactory2

/** The best rated films (movies/recommended). */
typealias MovieFeaturedDataSourceFactory = media.MediaDataSourceFactory4

/** The trending titles. */
fun MovieTrendingDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("trending", appSettings)

/** All films. */
fun MovieGenresDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("movies", appSettings)
