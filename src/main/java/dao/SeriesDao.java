/*
 * Room DAO for series favourites in table series. It streams the list, checks one id, and saves,
 * deletes or clears rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Series;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Series favourites, table series. */
@Dao
public abstract class SeriesDao {

    /**
     * The Flowable emits the list, highest rowid first, and emits again on each change.
     */
    @Query("SELECT * FROM series ORDER BY rowid DESC")
    public abstract Flowable<List<Series>> getAll();

    /**
     * Gives true only when the id is stored.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    public abstract boolean exists(int id);

    /**
     * A series saved again replaces its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Series series);

    @Delete
    public abstract void delete(Series series);

    @Query("DELETE FROM series")
    public abstract void deleteAll();
}
