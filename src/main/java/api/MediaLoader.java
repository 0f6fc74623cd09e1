package api;

import com.elvatia.data.local.entity.Media;

import dao.HistoryDao;
import dao.MediaDao;

import app.settings.AppSettings;

import io.reactivex.rxjava3.core.Observable;

import remote.MediaApi;

public final class MediaLoader {
    public final MediaDao mediaDao;
    public final HistoryDao historyDao;
    public AppSettings settings;
    public MediaApi localRepository;
    public final MediaApi repository;
    /** The backend API under the other names callers use (the same as repository). */
    public final MediaApi api;
    public final MediaApi service;
    /** The settings (the same object as settings); set by MediaLoaderFactory. */
    public AppSettings settingsManager;
    public AppSettings session;
    /** The anime favourites DAO (the same as historyDao). */
    public final HistoryDao animeDao;
    public MediaLoader(MediaApi repo,MediaDao mediaDao,HistoryDao historyDao){
        this.repository = repo;
        this.api = repo;
        this.service = repo;
        this.animeDao = historyDao;
        this.mediaDao = mediaDao;
        this.historyDao = historyDao;
    }
    /**
     * Reads the token from settings, which is assigned only after construction, so calling this
     * first throws NullPointerException.
     */
    public final Observable<Media> loadMedia(String contentID){
        String tk = this.settings.getUser().getToken();
        return this.repository.getMedia(contentID,tk);
    }
}
