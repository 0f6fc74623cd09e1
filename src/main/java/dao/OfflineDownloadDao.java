/*
 * Room DAO for finished downloads in table downloads. It streams the list and saves or deletes one
 * row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Download;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Finished offline downloads (the offline screen's list), table downloads: MediaRepository.dao. */
@Dao
public abstract class OfflineDownloadDao {

    /**
     * Re-emits the whole list, highest rowid first, whenever the table changes.
     */
    @Query("SELECT * FROM downloads ORDER BY rowid DESC")
    public abstract Flowable<List<Download>> getAll();

    /**
     * A download with an existing key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Download download);

    @Delete
    public abstract void delete(Download download);
}
