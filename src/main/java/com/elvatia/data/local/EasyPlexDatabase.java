package com.elvatia.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.local.entity.ReceivedNotification;
import com.elvatia.data.local.entity.Series;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.data.model.media.Resume;

import dao.CacheDao;
import dao.EpisodeDao;
import dao.HistoryDao;
import dao.HistoryRepository;
import dao.LocalWebCastListener;
import dao.MediaDao;
import dao.OfflineDownloadDao;
import dao.RatingDao;
import dao.SeriesDao;
import dao.SettingsBaseBinding;

/**
 * The app's local database, file "easyplex.db": favourites (films and series, series, anime,
 * live channels), watch history, resume positions, finished downloads and the notifications
 * received. Built by app.di.DatabaseProvider2.
 */
@Database(entities = {Media.class, History.class, Download.class, Series.class, Animes.class, Stream.class, Resume.class, ReceivedNotification.class},
        version = 3, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MediaDao mediaDao();

    public abstract HistoryRepository historyRepository();

    public abstract HistoryDao historyDao();

    public abstract EpisodeDao episodeDao();

    public abstract SeriesDao seriesDao();

    /** Resume positions. */
    public abstract LocalWebCastListener resumeDao();

    public abstract OfflineDownloadDao downloadDao();

    /** The notifications received. */
    public abstract SettingsBaseBinding notificationDao();

    public abstract RatingDao ratingDao();

    public abstract CacheDao cacheDao();

    /** The favourites DAO (the name one provider asks for). */
    public MediaDao easyPlexDao() {
        return mediaDao();
    }
}
