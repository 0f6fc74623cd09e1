package tv

import app.settings.AppSettings
import genrelists.CategoryPageFactory
import remote.MediaApi

// The backend pages series as one list (media/category/series); these are GenresViewModel's
// series lists over it.

/** All series. */
class TvDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)

/** All series (the seasons list). */
class TvSeasonsDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)

/** All series (the episodes list). */
class TvEpisodesDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)

/** All series (the featured list). */
class TvFeaturedDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)

/** All series (the genres list). */
class TvGenresDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)
