package storage;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

/**
 * The download manager database's downloads as one-shot Single reads (AppDatabase.downloadRepository()).
 */
@Dao
public interface DownloadRepository {

    /** Fails with EmptyResultSetException when no download has this id. */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    Single<DownloadInfo> getInfoById(UUID id);
}
