/*
 * Room access to the viewed_reels table: every row read with the oldest view first, inserts that
 * replace any row with the same reelId, a row count, and deletes by age, by reel id or of all
 * rows.
 */
package com.elvatia.ui.reels.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The viewed reels (called off the main thread by ViewedReelsManager). */
@Dao
public interface ViewedReelDao {

    @Query("SELECT * FROM viewed_reels ORDER BY viewedAt")
    List<ViewedReelEntity> getAllViewedIds();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ViewedReelEntity entity);

    @Query("SELECT COUNT(*) FROM viewed_reels")
    int count();

    @Query("DELETE FROM viewed_reels WHERE viewedAt < :before")
    void deleteOlderThan(long before);

    @Query("DELETE FROM viewed_reels")
    void clearAll();

    @Query("DELETE FROM viewed_reels WHERE reelId = :reelId")
    void delete(int reelId);
}
