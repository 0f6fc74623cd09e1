package api;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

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
import dao.OfflineDownloadDao;
import dao.SettingsBaseBinding;

import timber.log.Timber;

import app.settings.AdConfig2;
import app.settings.AppSettings;

import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.LiveData;

import auth.TokenInfo;

import com.elvatia.data.model.auth.UserAuthInfo;

import model.MediaListResponse;

import network.ApiClient;

import remote.StatusService;
import remote.SubtitlesApi;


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
    /** The offline downloads DAO, under the name listing.DownloadItemController's save reads; set by the injector. */
    public OfflineDownloadDao dao;
    public final HistoryRepository historyStore;
    public MediaApi detailApi;
    public MediaApi castRemote;
    public MediaApi trailerSource;
    public MediaApi genreRemote;
    public SearchService searchService;
    public SharedPreferences preferences;
    public String cacheKey;
    /** The settings (the same object as session); set by MediaRepositoryFactory. */
    public AppSettings settingsManager;
    /** The backend API under the other names callers use (the same as mediaApi). */
    public MediaApi api;
    public MediaApi requestInterface;
    public MediaApi authApi;
    /** The backend API under the name the series screen's comment call uses (the same as mediaApi). */
    public MediaApi mediaRepository;
    public final SubtitlesApi subtitlesApi;
    /** The purchase-code status check (a licence check). */
    public final StatusService statusService;
    /** The history DAO under the other name callers use (the same as historyStore). */
    public final HistoryRepository historySource;

    /** The notifications received (the home screen's drawer menu and badge), kept in downloadDao. */
    public final NotificationsRepository notificationsRepository;
    /** The resume DAO (the same as seasonDao). */
    public final LocalWebCastListener resumeDao;
    /** The favourites DAO (the same as mediaDao). */
    public final MediaDao favoritesDao;
    public final MediaDao favoriteDao;
    /** Clears history and resume positions (the same as databaseCache). */
    public final CacheDao cache;

    /** The API the upcoming-title screen asks (the same client as api). */
    public MediaApi apiHandler;






    /**
     * session, authState and the remaining API fields are assigned by the factory after
     * construction and stay null until then.
     */
    public MediaRepository(MediaDao mediaDao,CacheDao databaseCache,MediaApi mediaApi, MediaApi detailApi,HistoryRepository historyStore,EpisodeDao episodeDao,LocalWebCastListener seasonDao,SeriesDao seriesDao,HistoryDao historyDao,VideoHostApi tokenStore,RatingDao ratingDao, SharedPreferences preferences,SettingsBaseBinding downloadDao) {
        new MutableLiveData<>();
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
        this.notificationsRepository = new NotificationsRepository(downloadDao);
        this.api = mediaApi;
        this.requestInterface = mediaApi;
        this.authApi = mediaApi;
        this.mediaRepository = mediaApi;
        this.subtitlesApi = ApiClient.create(SubtitlesApi.class);
        this.statusService = ApiClient.create(StatusService.class);
        this.historySource = historyStore;
        this.resumeDao = seasonDao;
        this.favoritesDao = mediaDao;
        this.favoriteDao = mediaDao;
        this.cache = databaseCache;
        this.apiHandler = mediaApi;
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
    public final Observable<Media> fetchMedia(String contentID) {
        
        String tk = this.session.getUser().getToken();
        return this.mediaApi.getMediaDetails(contentID,tk);
    }

    /**
     * Uses the user's id field rather than the token.
     */
    public final Observable<GenresByID> fetchGenres() {
        String uid = this.session.getUser().id;
        return this.mediaApi.getGenresById(uid);
    }

    public final void removeSeries(Series series) {
        // getTitle is called before the delete, so a null series throws before anything is
        // removed.
        Object[] args = new Object[]{series.getTitle()};
        String message = "Removing %s to database";
        Timber.d(message, args);
        this.seriesDao.delete(series);
    }

    public final void removeMedia(Media media) {
        // A null media throws at getTitle, before the DAO is reached.
        Object[] args = new Object[]{media.getTitle()};
        String message = "Removing %s to database";
        Timber.d(message, args);
        this.mediaDao.delete(media);
    }


    /** The purchase code the status check sends (the settings' purchase key). */
    public final String getStatusToken() {
        return this.session.getSettings().getPurchaseKey();
    }

    /** The latest titles (first page), for the player's "next" list. */
    public final Observable<MediaListResponse> getMediaList() {
        return this.mediaApi.getLatestMedia(this.session.getSettings().apiKey, 1);
    }

    public final Observable<MediaListResponse> getRelatedSeries(String id) {
        return this.mediaApi.getRelatedSeries(id);
    }

    public final Observable<GenresByID> getGenres() {
        return this.mediaApi.getGenres(this.session.getSettings().apiKey);
    }

    public final Observable<TokenInfo> login(String email, String password) {
        return this.mediaApi.login(email, password);
    }

    /** Adds the title to the favourites. */
    public final void persistMedia(Media media) {
        Timber.d("Adding %s to database", media.getTitle());
        this.mediaDao.save(media);
    }

    public final void saveHistory(History history) {
        this.historyStore.insert(history);
    }

    public final void addToHistory(History history) {
        this.historyStore.insert(history);
    }

    /**
     * Sends a finished payment of a plan to the backend; the LiveData gets a Resource
     * (UserAuthLoggingCallback): SUCCESS with the account the backend answers when it accepted the
     * payment, else ERROR (refused or failed). The payment screens' observers (ObserverSwitch, b_2,
     * jt_2) read it as a Resource.
     */
    public final LiveData<app.data.Resource<UserAuthInfo>> savePayment(String transaction, String planId, String code, String name, String period) {
        MutableLiveData<app.data.Resource<UserAuthInfo>> result = new MutableLiveData<>();
        this.mediaApi.savePayment(transaction, planId, code, name, period).enqueue(new UserAuthLoggingCallback(result));
        return result;
    }

    /** Rates a title ("anime", "movie", ...): the backend's answer to the rating. */
    public final Observable<responses.SubmitResponse> rate(String id, double rating, String type) {
        return this.mediaApi.rate(id, rating, type);
    }

    /** A live channel (streaming/show/{id}/0): the player's stream rows ask for it. */
    public final Observable<Media> getStream(String id) {
        return this.mediaApi.getStream(id);
    }

    /** An anime (animes/show/{id}/0): the anime list's rows open it. */
    public final Observable<Media> getAnime(String id) {
        return this.mediaApi.getAnime(id);
    }
}
