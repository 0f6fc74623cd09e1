package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Download;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Finished offline downloads (the offline screen's list), table downloads. */
@Dao
public abstract class SettingsBaseBinding {

    @Query("SELECT * FROM downloads ORDER BY rowid DESC")
    public abstract Flowable<List<Download>> getAll();

    @Query("SELECT * FROM downloads WHERE id = :id LIMIT 1")
    public abstract Download findById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Download download);

    @Delete
    public abstract void delete(Download download);

    @Query("DELETE FROM downloads WHERE id = :id")
    public abstract void deleteById(String id);

    @Query("DELETE FROM downloads")
    public abstract void deleteAll();
}
