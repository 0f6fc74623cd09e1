package movies

import androidx.paging.DataSource
import app.settings.AppSettings
import com.elvatia.data.local.entity.Media
import genrelists.CategoryPageFactory
import media.MediaPageDataSource
import media.MediaPageDataSource2
import media.MediaPageDataSource4
import remote.MediaApi

/** The latest titles (media/latest). */
class MovieDataSourceFactory(val mediaApi: MediaApi, val appSettings: AppSettings) :
    DataSource.Factory<Int, Media>() {
    override fun create(): DataSource<Int, Media> = MediaPageDataSource(mediaApi, appSettings)
}

/** The most watched titles (media/popular). */
class MoviePopularDataSourceFactory(val mediaApi: MediaApi, val appSettings: AppSettings) :
    DataSource.Factory<Int, Media>() {
    override fun create(): DataSource<Int, Media> = MediaPageDataSource2(mediaApi, appSettings)
}

/** The best rated titles (media/recommended). */
class MovieFeaturedDataSourceFactory(val mediaApi: MediaApi, val appSettings: AppSettings) :
    DataSource.Factory<Int, Media>() {
    override fun create(): DataSource<Int, Media> = MediaPageDataSource4(mediaApi, appSettings)
}

/** The trending titles. */
class MovieTrendingDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("trending", appSettings)

/** All films. */
class MovieGenresDataSourceFactory(val mediaApi: MediaApi, appSettings: AppSettings) :
    CategoryPageFactory("movies", appSettings)
