package api;

import android.content.SharedPreferences;

import androidx.lifecycle.o0_2;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.Series;
import com.elvatia.data.model.genres.GenresByID;

import dao.CacheDao;
import dao.EpisodeDao;
import dao.HistoryDao;
import dao.HistoryRepository;
import dao.LocalWebCastListener;
import dao.MediaDao;
import dao.RatingDao;
import dao.SeriesDao;
import dao.SettingsBaseBinding;

import logging.Logger;

import prefs.AdConfig2;
import prefs.AppSettings;

import reactive.DisposableSource;

import remote.MediaApi;

import search.SearchService;

import sources.SourceRequest;

import app.video.api.VideoHostApi;

/**
 * Gathers the media, series, history and related DAOs with several MediaApi sources. Only the
 * constructor-supplied fields are final.
 */
public final class MediaRepository {
   
    public AppSettings session;
    public AdConfig2 authState;
    public final MediaDao mediaDao;
    public final CacheDao databaseCache;
    public final MediaApi mediaApi;
    public final HistoryDao historyDao;
    public final EpisodeDao episodeDao;
    public final LocalWebCastListener seasonDao;
    public final SeriesDao seriesDao;
    public final RatingDao ratingDao;
    public MediaApi apiService;
    public VideoHostApi tokenStore;
    public MediaApi remoteSource;
    public final SettingsBaseBinding downloadDao;
    public final HistoryRepository historyStore;
    public MediaApi detailApi;
    public MediaApi castRemote;
    public MediaApi trailerSource;
    public MediaApi genreRemote;
    public SearchService searchService;
    public SharedPreferences preferences;
    public String cacheKey;






    /**
     * session, authState and the remaining API fields are assigned by the factory after
     * construction and stay null until then.
     */
    public MediaRepository(MediaDao mediaDao,CacheDao databaseCache,MediaApi mediaApi, MediaApi detailApi,HistoryRepository historyStore,EpisodeDao episodeDao,LocalWebCastListener seasonDao,SeriesDao seriesDao,HistoryDao historyDao,VideoHostApi tokenStore,RatingDao ratingDao, SharedPreferences preferences,SettingsBaseBinding downloadDao) {
        new o0_2<>();
        this.mediaDao = mediaDao;
        this.databaseCache = databaseCache;
        this.historyStore = historyStore;
        this.episodeDao = episodeDao;
        this.mediaApi = mediaApi;
        this.detailApi = detailApi;
        this.seasonDao = seasonDao;
        this.seriesDao =  seriesDao;
        this.historyDao = historyDao;
        this.tokenStore = tokenStore;
        this.ratingDao = ratingDao;
        this.preferences = preferences;
        this.downloadDao = downloadDao;
   }


    /**
     * Inserts through historyStore, not historyDao.
     */
    public final void addHistory(History history) {
        this.historyStore.insert(history);
    }

    /**
     * Passes the session object together with the two flags. session must already be set.
     */
    public final SourceRequest createSourceRequest(String contentID,boolean refresh,boolean isLocal) {
        return (new SourceRequest(contentID, this.session,refresh,isLocal));
    }

    /**
     * Sends the current user's token with the content ID, so session and its user must be set.
     */
    public final DisposableSource<Media> fetchMedia(String contentID) {
        
        String tk = this.session.getUser().getToken();
        return this.mediaApi.getMediaDetails(contentID,tk);
    }

    /**
     * Uses the user's id field rather than the token.
     */
    public final DisposableSource<GenresByID> fetchGenres() {
        String uid = this.session.getUser().id;
        return this.mediaApi.getGenresById(uid);
    }

    public final void removeSeries(Series series) {
        // getTitle is called before the delete, so a null series throws before anything is
        // removed.
        Object[] args = new Object[]{series.getTitle()};
        String message = "Removing %s to database";
        Logger.instance.log(message, args);
        this.seriesDao.delete(series);
    }

    public final void removeMedia(Media media) {
        // A null media throws at getTitle, before the DAO is reached.
        Object[] args = new Object[]{media.getTitle()};
        String message = "Removing %s to database";
        Logger.instance.log(message, args);
        this.mediaDao.delete(media);
    }

}
