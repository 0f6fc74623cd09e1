package com.elvatia.ui.reels.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The reels feed's own database ("reels_database"): which reels were already shown. */
@Database(entities = {ViewedReelEntity.class}, version = 1, exportSchema = false)
public abstract class ReelsDatabase extends RoomDatabase {

    /** The one instance, built by ViewedReelsManager. */
    public static volatile ReelsDatabase instance;

    public abstract ViewedReelDao viewedReelDao();
}
