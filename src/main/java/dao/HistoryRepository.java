package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.local.entity.History;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** The watch history (continue watching), table history. */
@Dao
public abstract class HistoryRepository {

    public static final int PAGE_SIZE = 12;

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(History history);

    @Query("SELECT * FROM history ORDER BY rowid DESC")
    public abstract Flowable<List<History>> getAll();

    /** One page (PAGE_SIZE entries, newest first) of the profiles' history. */
    @Query("SELECT * FROM history WHERE profileHistoryId IS NOT NULL ORDER BY rowid DESC LIMIT 12 OFFSET (:page - 1) * 12")
    public abstract List<History> refresh(int page);

    /** One page (PAGE_SIZE entries, newest first) of the main account's history. */
    @Query("SELECT * FROM history WHERE userHistoryId IS NOT NULL ORDER BY rowid DESC LIMIT 12 OFFSET (:page - 1) * 12")
    public abstract List<History> refreshMainAccount(int page);

    /** Marks the entry as watched by the main account. */
    @Query("UPDATE history SET userHistoryId = :userId WHERE id = :id")
    public abstract void markMainWatched(int userId, String id);

    /** Marks the entry as watched by a profile. */
    @Query("UPDATE history SET profileHistoryId = :profileId WHERE id = :id")
    public abstract void markGuestWatched(int profileId, String id);

    /** The latest entry of a series (or film). */
    @Query("SELECT * FROM history WHERE serieId = :serieId OR id = :serieId ORDER BY rowid DESC LIMIT 1")
    public abstract LiveData<History> getHistory(int serieId);

    /** The latest entry of a series (or film) for one profile. */
    @Query("SELECT * FROM history WHERE (serieId = :serieId OR id = :serieId) AND profileHistoryId = :profileId ORDER BY rowid DESC LIMIT 1")
    public abstract LiveData<History> getProfileHistory(int serieId, int profileId);

    @Query("DELETE FROM history WHERE id = :id")
    public abstract void deleteById(String id);

    @Query("DELETE FROM history")
    public abstract void deleteAll();
}
