package com.elvatia.ui.downloadmanager.core.storage.converter;

import android.net.Uri;

import androidx.room.TypeConverter;

/** Room stores a Uri as its text form. */
public class UriConverter {
    @TypeConverter
    public static Uri toUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
