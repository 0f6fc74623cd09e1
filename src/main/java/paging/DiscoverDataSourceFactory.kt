package paging

import app.settings.AppSettings
import datasource.TypedMediaDataSourceFactory

/** The titles of one genre (the query is the genre id) for the discover screen's genre grid. */
class DiscoverDataSourceFactory(query: String, settings: AppSettings) :
    TypedMediaDataSourceFactory(query, "movie", settings)
