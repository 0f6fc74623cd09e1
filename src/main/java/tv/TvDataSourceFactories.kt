package tv

import app.paging3.MediaPageDataSourceFactory
import app.settings.AppSettings
import remote.MediaApi

// The backend pages series as one list (media/category/series); these are GenresViewModel's
// series lists over it, through the first commit's app.paging3.MediaPageDataSourceFactory.

/** All series. */
fun TvDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)

/** All series (the seasons list). */
fun TvSeasonsDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)

/** All series (the episodes list). */
fun TvEpisodesDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)

/** All series (the featured list). */
fun TvFeaturedDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)

/** All series (the genres list). */
fun TvGenresDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)
