/*
 * Converts UUID keys to and from their text form so that Room can store them in a text column; a
 * null passes through as null.
 */
package com.elvatia.ui.downloadmanager.core.storage.converter;

import androidx.room.TypeConverter;

import java.util.UUID;

/** Room stores a UUID as its text form. */
public class UUIDConverter {
    @TypeConverter
    public static UUID toUUID(String uuid) {
        return uuid == null ? null : UUID.fromString(uuid);
    }

    @TypeConverter
    public static String fromUUID(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }
}
