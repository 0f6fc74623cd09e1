package genrelists

import androidx.paging.DataSource
import app.paging3.MediaPageDataSource
import app.settings.AppSettings
import com.elvatia.data.local.entity.Media
import remote.MediaApi

/**
 * Pages (12 a page) of one backend title list, media/category/{category}; each create() makes a
 * fresh source. The subclasses are GenresViewModel's lists.
 */
open class CategoryPageFactory(val category: String, val appSettings: AppSettings) :
    DataSource.Factory<Int, Media>() {

    override fun create(): DataSource<Int, Media> = MediaPageDataSource(category, appSettings)
}

/** The most watched titles (the discover screen's genre pager and trending list). */
class GenreDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("popular", appSettings)

/** All films. */
class MoviePageFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("movies", appSettings)

/** All series. */
class SeriesPageFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("series", appSettings)

/** All live TV channels. */
class TvPageFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("streaming", appSettings)

/** The trending titles. */
class TrendingPageFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("trending", appSettings)
