package com.elvatia.ui.reels.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A reel this device has shown, with when it was seen. */
@Entity(tableName = "viewed_reels")
public class ViewedReelEntity {

    @PrimaryKey
    public int reelId;

    public long viewedAt;

    public ViewedReelEntity() {
    }

    @androidx.room.Ignore
    public ViewedReelEntity(int reelId) {
        this.reelId = reelId;
        this.viewedAt = System.currentTimeMillis();
    }
}
