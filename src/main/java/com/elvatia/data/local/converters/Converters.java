/*
 * Turns each list field of the Room entities into JSON text for a single column and back, using
 * one shared Gson. Each element type has its own pair of static converters, which Room matches by
 * the field's declared type. Both directions follow the two helpers' null rule, so a null list is
 * stored as a null column and read back as null.
 */
package com.elvatia.data.local.converters;

import androidx.room.TypeConverter;

import com.elvatia.data.model.certifications.Certification;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.model.MediaSource;
import app.seasons.MediaSourceGroup;
import app.subtitles.SubtitleTrack;

/**
 * Room type converters for the lists the entities keep: each list is stored as its JSON text.
 */
public class Converters {

    private static final Gson GSON = new Gson();

    /**
     * A null list stays null instead of becoming JSON text, while an empty list is written as an
     * empty JSON array and so reads back as an empty list, not null.
     */
    private static String toJson(List<?> list) {
        return list == null ? null : GSON.toJson(list);
    }

    /**
     * The caller passes the full generic type because erasure strips List of its element type;
     * without it Gson would fill the list with its own generic maps instead of the element class.
     */
    private static <T> List<T> fromJson(String json, Type type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    @TypeConverter
    public static String fromGenres(List<Genre> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Genre> toGenres(String json) {
        return fromJson(json, new TypeToken<List<Genre>>() {}.getType());
    }

    @TypeConverter
    public static String fromCertifications(List<Certification> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Certification> toCertifications(String json) {
        return fromJson(json, new TypeToken<List<Certification>>() {}.getType());
    }

    @TypeConverter
    public static String fromSeasons(List<MediaSourceGroup> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<MediaSourceGroup> toSeasons(String json) {
        return fromJson(json, new TypeToken<List<MediaSourceGroup>>() {}.getType());
    }

    /**
     * Every List<MediaSource> column goes through this one pair, so a media's videos and its
     * downloads share it.
     */
    @TypeConverter
    public static String fromSources(List<MediaSource> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<MediaSource> toSources(String json) {
        return fromJson(json, new TypeToken<List<MediaSource>>() {}.getType());
    }

    @TypeConverter
    public static String fromSubtitles(List<SubtitleTrack> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<SubtitleTrack> toSubtitles(String json) {
        return fromJson(json, new TypeToken<List<SubtitleTrack>>() {}.getType());
    }

    @TypeConverter
    public static String fromCasts(List<Cast> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Cast> toCasts(String json) {
        return fromJson(json, new TypeToken<List<Cast>>() {}.getType());
    }
}
