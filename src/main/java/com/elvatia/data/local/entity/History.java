/*
 * Stores a watched film or episode in the history table. Each row has every column of Media plus
 * the series, season and episode it belongs to, a stop position, and the device and profile ids.
 * Because it extends Media it inherits Media's Parcelable form, which writes the runtime class
 * name, so a parcelled History is rebuilt as a History with these extra fields rather than as a
 * plain Media.
 */
package com.elvatia.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;
import com.elvatia.data.local.converters.Converters;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A watched film or episode in the history, with where it stopped; the media's own fields come from Media.
 */
@Entity(tableName = "history")
@TypeConverters(Converters.class)
public class History extends Media {

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("serie_id")
    @Expose
    public String serieId;

    @SerializedName("serie_name")
    @Expose
    public String serieName;

    @SerializedName("season_id")
    @Expose
    public String seasonId;

    /**
     * Season and episode numbers are kept as strings, so ordering them needs a parse first; as
     * text "10" sorts before "2".
     */
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("current_seasons_id")
    @Expose
    public String currentSeasonsId;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("episode_name")
    @Expose
    public String episodeName;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("episode_tmdb")
    @Expose
    public String episodeTmdb;

    /**
     * A boxed Integer that stays null until set, so unboxing it into an int without a null check
     * throws.
     */
    @SerializedName("position")
    @Expose
    public Integer position;

    @SerializedName("cover")
    @Expose
    public String cover;

    /**
     * Private, unlike the series and episode fields above, so Room and callers reach it through
     * its getter and setter.
     */
    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("external_id")
    @Expose
    private String externalId;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    /**
     * Device and profile ids are plain strings; the entity declares no foreign key tying them to
     * any other row.
     */
    @SerializedName("device_id")
    @Expose
    public String deviceId;

    @SerializedName("profile_id")
    @Expose
    public String profileId;

    @SerializedName("user_history_id")
    @Expose
    private Integer userHistoryId;

    @SerializedName("profile_history_id")
    @Expose
    private Integer profileHistoryId;

    public History() {
    }

    /**
     * Room ignores this constructor and uses the empty one. This one fills Media's private fields
     * through their setters, and the public title and link directly.
     */
    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        this.title = title;
        setBackdropPath(backdropPath);
        this.link = link;
        // Copies the inherited id, so a History built with id "42" answers "42" from both getId()
        // and getMediaId().
        this.mediaId = id;
    }

    /** 1 when the entry needs a subscription to play (the media's premium flag). */
    public Integer getWatchedState() {
        return getPremium();
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    public void setSerieName(String serieName) {
        this.serieName = serieName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getCurrentSeasonsId() {
        return currentSeasonsId;
    }

    public void setCurrentSeasonsId(String currentSeasonsId) {
        this.currentSeasonsId = currentSeasonsId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getEpisodeTmdb() {
        return episodeTmdb;
    }

    public void setEpisodeTmdb(String episodeTmdb) {
        this.episodeTmdb = episodeTmdb;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /**
     * Overrides Media.getExternalId, which returns the imdb external id, so on a History the same
     * call yields this class's own external id field instead.
     */
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Both history ids are boxed and stay null until set, like position.
     */
    public Integer getUserHistoryId() {
        return userHistoryId;
    }

    public void setUserHistoryId(Integer userHistoryId) {
        this.userHistoryId = userHistoryId;
    }

    public Integer getProfileHistoryId() {
        return profileHistoryId;
    }

    public void setProfileHistoryId(Integer profileHistoryId) {
        this.profileHistoryId = profileHistoryId;
    }
}
