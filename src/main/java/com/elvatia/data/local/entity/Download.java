package com.elvatia.data.local.entity;

import androidx.room.Entity;
import androidx.room.TypeConverters;
import com.elvatia.data.local.converters.Converters;

/**
 * A film or episode saved for offline playback; link is the local file.
 */
@Entity(tableName = "downloads")
@TypeConverters(Converters.class)
public class Download extends Media {
}
