package download.manager;

import androidx.annotation.NonNull;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import com.elvatia.ui.downloadmanager.core.storage.dao.DownloadDao;

/**
 * Holds one AppDatabase reference, which cannot be replaced after construction.
 */
public final class DatabaseHolder {
    public final AppDatabase database;
    /** The database's downloads DAO (what the download tracker reads). */
    public final DownloadDao dao;

    public DatabaseHolder(@NonNull AppDatabase db) {
        this.database = db;
        this.dao = db.downloadDao();
    }

    /**
     * Writes a changed row (on a background thread). With rebuildPieces the row replaces the old
     * one, which drops its pieces, so the download's progress starts over; filePathChanged only
     * says the row's file was moved or renamed, which whoever changed it has already done.
     */
    public void updateInfo(DownloadInfo info, boolean filePathChanged, boolean rebuildPieces) {
        if (rebuildPieces) {
            dao.replaceInfo(info);
        } else {
            dao.updateInfo(info);
        }
    }
}
