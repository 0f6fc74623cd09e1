package genrelists

import app.paging3.MediaPageDataSourceFactory
import app.settings.AppSettings
import remote.MediaApi

// GenresViewModel's lists of one backend title list each: the first commit's
// app.paging3.MediaPageDataSourceFactory (media/category/{category}, 12 a page) for that category.

/** The most watched titles (the discover screen's genre pager and trending list). */
fun GenreDataSourceFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("popular", appSettings)

/** All films. */
fun MoviePageFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("movies", appSettings)

/** All series. */
fun SeriesPageFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("series", appSettings)

/** All live TV channels. */
fun TvPageFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("streaming", appSettings)

/** The trending titles. */
fun TrendingPageFactory(mediaApi: MediaApi, appSettings: AppSettings) = MediaPageDataSourceFactory("trending", appSettings)
