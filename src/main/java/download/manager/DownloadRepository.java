/*
 * Serves download records from the Room database and files from the app's storage helper. The
 * constructor feeds the downloads LiveData from the entry DAO's observeAll stream through a
 * SwitchObserver with selector 0, which forwards lists once the database's initialized value is
 * set. deleteDownload, getDownloadInfo and updateDownload call the download DAO directly on the
 * calling thread. deleteDownload can also remove the stored file through the storage helper's
 * resolver.
 */
package download.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import download.model.DownloadEntry;
import download.storage.StorageHelper;
import download.storage.StorageProvider;
import timber.log.Timber;

public final class DownloadRepository implements DownloadDataSource {
    public final Context context;
    public final AppDatabase database;
    public final StorageHelper storage;
    public final MediatorLiveData<List<DownloadEntry>> downloads;

    public DownloadRepository(@NonNull Context context, @NonNull AppDatabase db) {
        this.context = context;
        this.database = db;
        this.storage = StorageProvider.getStorage(context);
        this.downloads = new MediatorLiveData<>();
        downloads.addSource(db.downloadEntryDao().observeAll(),
                new SwitchObserver(0, this, db));
    }

    @Override
    public void deleteDownload(DownloadInfo info, boolean deleteFile) {
        StorageHelper downloadStorage = this.storage;
        // The row is deleted before the file is touched, so a missing file or a refused delete
        // still leaves the record removed.
        database.downloadDao().deleteInfo(info);
        if (deleteFile) {
            try {
                Uri fileStorageUri = downloadStorage.getFileUri(info.dirPath, info.fileName);
                // No URI for this directory and file name means there is nothing to delete, so the
                // method ends quietly.
                if (fileStorageUri == null) return;
                downloadStorage.resolver.forUri(fileStorageUri).deleteFile(fileStorageUri);
            } catch (FileNotFoundException | SecurityException fileNotFound) {
                // A file that is already gone or not accessible is only logged, and the exception
                // does not reach the caller.
                Timber.tag("f").i(Log.getStackTraceString(fileNotFound));
            }
        }
    }

    @Override
    public DownloadInfo getDownloadInfo(UUID id) {
        return database.downloadDao().getInfoById(id);
    }

    @Override
    public void updateDownload(DownloadInfo info, boolean onlyIfExists, boolean replace) {
        // With onlyIfExists set, the call does nothing when no row with this id is stored.
        if (onlyIfExists && database.downloadDao().getInfoById(info.id) == null) {
            return;
        }
        // replace writes the whole row through replaceInfo; otherwise updateInfo changes the
        // existing row.
        if (replace) database.downloadDao().replaceInfo(info);
        else database.downloadDao().updateInfo(info);
    }
}
