package download.manager;

import androidx.annotation.NonNull;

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
}
