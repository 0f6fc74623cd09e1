package com.elvatia.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager: where it comes from (url), where it goes (dirPath +
 * fileName) and how it stands (statusCode, an HTTP-like code: 190 pending, 194/195 waiting,
 * 200 finished, 490 failed checksum, ...; statusMsg the error text).
 */
@Entity
public class DownloadInfo {
    @PrimaryKey
    @NonNull
    public UUID id;
    @NonNull
    public String url;
    @NonNull
    public Uri dirPath;
    @NonNull
    public String fileName;
    /** -1 while the size is unknown. */
    public long totalBytes = -1;
    public int statusCode = 190;
    public String statusMsg;
    /** Expected checksum of the finished file, checked after the download when not empty. */
    public String checksum;
    public long dateAdded;

    /** A new download gets a random id and the current time. */
    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }
}
