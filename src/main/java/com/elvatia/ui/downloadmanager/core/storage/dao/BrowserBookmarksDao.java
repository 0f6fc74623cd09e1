package com.elvatia.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/** The browser's bookmarks. The Single answers are the number of rows changed. */
@Dao
public abstract class BrowserBookmarksDao {

    /** All bookmarks, newest first, again on every change. */
    @Query("SELECT * FROM BrowserBookmark ORDER BY dateAdded DESC")
    public abstract Flowable<List<BrowserBookmark>> observeAll();

    @Update
    public abstract Single<Integer> updateBookmark(BrowserBookmark bookmark);

    @Delete
    public abstract Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks);

    /** Stores a bookmark (replacing one with the same url); call off the main thread. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long addBookmark(BrowserBookmark bookmark);

    /** The name the bookmarks screen calls. */
    public Single<Integer> delete(List<BrowserBookmark> bookmarks) {
        return deleteBookmarks(bookmarks);
    }
}
