package download.model;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * A row of the downloads list: the fields of a DownloadInfo the list shows (read by
 * DownloadEntryDao.observeAll()).
 */
public class DownloadEntry {
    @NonNull
    public UUID id;
    public String url;
    public String fileName;
    public int statusCode;
    public long totalBytes;
    public long dateAdded;

    public DownloadEntry(@NonNull UUID id, String url, String fileName, int statusCode, long totalBytes, long dateAdded) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.statusCode = statusCode;
        this.totalBytes = totalBytes;
        this.dateAdded = dateAdded;
    }
}
