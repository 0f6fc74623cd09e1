package com.elvatia.ui.downloadmanager.core.storage.dao;

import android.net.Uri;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import androidx.room.Transaction;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/** The downloads (DownloadInfo); their pieces go with them. */
@Dao
public abstract class DownloadDao {

    /** Stores the download, replacing a stored one with the same id (and so its pieces). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /** Null when no download has this id. */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    /** The download that writes fileName into the folder dirPath; null when there is none. */
    @Query("SELECT * FROM DownloadInfo WHERE dirPath = :dirPath AND fileName = :fileName")
    public abstract DownloadInfo getInfoByFile(Uri dirPath, String fileName);

    /** Fails with EmptyResultSetException when no download has this id. */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract Single<DownloadInfo> getById(UUID id);

    /**
     * Every download with its pieces, oldest first; emits again whenever either table changes
     * (the download tracker's notifications follow it).
     */
    @Transaction
    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded")
    public abstract Flowable<List<InfoAndPieces>> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replacePiece(DownloadPiece piece);

    @Update
    public abstract void updatePiece(DownloadPiece piece);
}
