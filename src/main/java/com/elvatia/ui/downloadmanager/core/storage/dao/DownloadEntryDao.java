package com.elvatia.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import download.model.DownloadEntry;

/** The downloads list (DownloadEntry rows read from DownloadInfo). */
@Dao
public abstract class DownloadEntryDao {

    /** All downloads, newest first, again on every change. */
    @Query("SELECT id, url, fileName, statusCode, totalBytes, dateAdded FROM DownloadInfo ORDER BY dateAdded DESC")
    public abstract LiveData<List<DownloadEntry>> observeAll();
}
