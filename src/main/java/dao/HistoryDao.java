package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.History;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** Anime favourites (table animes) and the history of one title by type. */
@Dao
public abstract class HistoryDao {

    @Query("SELECT * FROM animes ORDER BY rowid DESC")
    public abstract Flowable<List<Animes>> getAnimes();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    public abstract boolean exists(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(Animes animes);

    @Delete
    public abstract void delete(Animes animes);

    /** The latest history entry of a title of the given type ("0" film, "1" series, "anime", "streaming"). */
    @Query("SELECT * FROM history WHERE (id = :id OR serieId = :id) AND type = :type ORDER BY rowid DESC LIMIT 1")
    public abstract LiveData<History> getHistory(int id, String type);

    @Query("DELETE FROM animes")
    public abstract void deleteAll();
}
