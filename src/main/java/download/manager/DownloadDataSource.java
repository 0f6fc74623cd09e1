package download.manager;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** Reads and writes the stored downloads (DownloadRepository over AppDatabase). */
public interface DownloadDataSource {

    /** Removes the download's record, and its file when deleteFile. */
    void deleteDownload(DownloadInfo info, boolean deleteFile);

    /** Null when no download has this id. */
    DownloadInfo getDownloadInfo(UUID id);

    /** Stores info: only if a download with its id is stored when onlyIfExists; as a replacement when replace. */
    void updateDownload(DownloadInfo info, boolean onlyIfExists, boolean replace);
}
