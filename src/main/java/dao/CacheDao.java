package dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

/** Clears what the app keeps of the user's watching (history and resume positions). */
@Dao
public abstract class CacheDao {

    @Query("DELETE FROM history")
    public abstract void clearHistory();

    @Query("DELETE FROM resumes")
    public abstract void clearResumes();

    @Transaction
    public void clear() {
        clearHistory();
        clearResumes();
    }
}
