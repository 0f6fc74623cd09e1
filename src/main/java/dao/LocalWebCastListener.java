/*
 * Room DAO for resume positions in table resumes, looked up by the tmdb column. The LiveData
 * readers follow a row as it changes; findResume reads it once.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvatia.data.model.media.Resume;

/** Resume positions of films and episodes, table resumes (keyed by the film or episode id). */
@Dao
public abstract class LocalWebCastListener {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveResume(Resume resume);

    /** Same as {@link #saveResume(Resume)}. */
    public void a(Resume resume) {
        // Room implements saveResume, so this does the same REPLACE insert.
        saveResume(resume);
    }

    /**
     * LIMIT 1 returns a single row even when several profiles keep a position for the same tmdb
     * id.
     */
    @Query("SELECT * FROM resumes WHERE tmdb = :id LIMIT 1")
    public abstract LiveData<Resume> getResume(int id);

    @Query("SELECT * FROM resumes WHERE tmdb = :id LIMIT 1")
    public abstract LiveData<Resume> getResumeById(int id);

    /**
     * Adding profileId picks that profile's own position.
     */
    @Query("SELECT * FROM resumes WHERE tmdb = :id AND profileId = :profileId LIMIT 1")
    public abstract LiveData<Resume> getResumeByProfile(int id, int profileId);

    /**
     * Returns the row at once rather than as LiveData, so it blocks the calling thread.
     */
    @Query("SELECT * FROM resumes WHERE tmdb = :id LIMIT 1")
    public abstract Resume findResume(String id);

    @Query("DELETE FROM resumes")
    public abstract void deleteAll();
}
