package com.elvatia.ui.downloadmanager.core.storage;

import android.content.Context;

import download.manager.DatabaseCallback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.elvatia.ui.downloadmanager.core.storage.converter.UUIDConverter;
import com.elvatia.ui.downloadmanager.core.storage.converter.UriConverter;
import com.elvatia.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;
import com.elvatia.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.elvatia.ui.downloadmanager.core.storage.dao.DownloadEntryDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import storage.DownloadRepository;

/**
 * The download manager's database, file "download_manager.db": downloads with their pieces, and
 * the browser's bookmarks. One instance per process (getInstance).
 */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, BrowserBookmark.class},
        version = 1, exportSchema = false)
@TypeConverters({UUIDConverter.class, UriConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "download_manager.db";

    private static volatile AppDatabase INSTANCE;

    /**
     * Null until the database is ready: at once when its file already exists, else once it has
     * been created. Observers of the download list wait for it.
     */
    public final MutableLiveData<Boolean> initialized = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract BrowserBookmarksDao bookmarksDao();

    public abstract DownloadEntryDao downloadEntryDao();

    public abstract DownloadRepository downloadRepository();

    /** The bookmarks DAO (the name the bookmark editor asks for). */
    public BrowserBookmarksDao bookmarkDao() {
        return bookmarksDao();
    }

    public static AppDatabase getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    Context appContext = context.getApplicationContext();
                    INSTANCE = buildDatabase(appContext);
                    INSTANCE.updateDatabaseCreated(appContext);
                }
            }
        }
        return INSTANCE;
    }

    private static AppDatabase buildDatabase(Context appContext) {
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new DatabaseCallback(appContext))
                .build();
    }

    /** A database file left by an earlier run is ready at once. */
    private void updateDatabaseCreated(Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            initialized.postValue(true);
        }
    }

    /**
     * Empties every table. Room refuses this on the main thread, so it runs on the io pool and is
     * waited for.
     */
    public void clearAll() {
        Completable.fromAction(this::clearAllTables)
                .subscribeOn(Schedulers.io())
                .blockingAwait();
    }

    /** Closes the database; the next getInstance opens it again. */
    public void release() {
        synchronized (AppDatabase.class) {
            close();
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
    }
}
