package com.elvatia.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification received (table notifications): the entries of the home screen's
 * notifications menu and its toolbar badge. Its text is what the menu shows.
 */
@Entity(tableName = "notifications")
public class ReceivedNotification {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    @Override
    public String toString() {
        return title;
    }
}
