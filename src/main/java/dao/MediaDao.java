package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Favourites ("my list") of films and series, table favorites. */
@Dao
public abstract class MediaDao {

    @Query("SELECT * FROM favorites ORDER BY rowid DESC")
    public abstract Flowable<List<Media>> getFavorites();

    @Query("SELECT * FROM favorites WHERE id = :id LIMIT 1")
    public abstract Media getById(String id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Media media);

    @Delete
    public abstract void delete(Media media);

    @Query("DELETE FROM favorites")
    public abstract void deleteAll();

    /** Empties the list (the name the settings screen's "clear my list" calls). */
    public void d() {
        deleteAll();
    }
}
