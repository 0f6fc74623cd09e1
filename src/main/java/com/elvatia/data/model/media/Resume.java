/*
 * Room row of the resumes table that Gson also fills from the backend's JSON. It holds a playback
 * position, the window it belongs to and the total duration, tagged with media, episode, user,
 * profile and device ids. Room builds rows through the empty constructor and the getter and setter
 * pairs, one pair per column.
 */
package com.elvatia.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where playback of a film or episode stopped, for one user, profile and device.
 */
@Entity(tableName = "resumes")
public class Resume {

    /**
     * The table is keyed by tmdb alone, so at most one row exists per tmdb value. User, profile
     * and device are plain columns, not part of the key.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("tmdb")
    @Expose
    private String tmdb = "";

    @SerializedName("media_id")
    @Expose
    private String mediaId;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("profile_id")
    @Expose
    private String profileId;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    /**
     * These Integers stay null when the JSON lacks the key. getPosition and getDuration hand that
     * null back, so callers must check before unboxing.
     */
    @SerializedName("resume_window")
    @Expose
    private Integer resumeWindow;

    @SerializedName("resume_position")
    @Expose
    private Integer resumePosition;

    @SerializedName("movie_duration")
    @Expose
    private Integer movieDuration;

    public Resume() {
    }

    @Ignore
    public Resume(String tmdb) {
        this.tmdb = tmdb;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getDuration() {
        return movieDuration;
    }

    /**
     * Same userId field under another name: getUserResumeId and setUserResumeId read and write
     * exactly what getUserId and setUserId do.
     */
    public Integer getUserResumeId() {
        return userId;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userId = userResumeId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }
}
