/*
 * Room DAO for the live-channel favourites in table streams. It lists them as a stream, checks one
 * id, and saves, removes or clears rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Stream;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Live-channel favourites, table streams. */
@Dao
public abstract class EpisodeDao {

    /**
     * The Flowable emits the rows, highest rowid first, and emits again when the table changes.
     */
    @Query("SELECT * FROM streams ORDER BY rowid DESC")
    public abstract Flowable<List<Stream>> getAll();

    /**
     * Gives true only when a row with this id exists.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean exists(int id);

    /**
     * REPLACE overwrites the row that has the same key, so saving twice does not add a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Stream stream);

    @Delete
    public abstract void remove(Stream stream);

    @Query("DELETE FROM streams")
    public abstract void deleteAll();
}
