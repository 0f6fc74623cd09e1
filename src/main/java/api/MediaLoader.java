package api;

import com.elvatia.data.local.entity.Media;

import dao.HistoryDao;
import dao.MediaDao;

import prefs.AppSettings;

import reactive.DisposableSource;

import remote.MediaApi;

public final class MediaLoader {
    public final MediaDao mediaDao;
    public final HistoryDao historyDao;
    public AppSettings settings;
    public MediaApi localRepository;
    public final MediaApi repository;
    public MediaLoader(MediaApi repo,MediaDao mediaDao,HistoryDao historyDao){
        this.repository = repo;
        this.mediaDao = mediaDao;
        this.historyDao = historyDao;
    }
    /**
     * Reads the token from settings, which is assigned only after construction, so calling this
     * first throws NullPointerException.
     */
    public final DisposableSource<Media> loadMedia(String contentID){
        String tk = this.settings.getUser().getToken();
        return this.repository.getMedia(contentID,tk);
    }
}
