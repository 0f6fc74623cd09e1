/*
 * Models a film, series, anime or live stream. Gson parses it by the serialized names, and Room
 * stores it as a row of the favorites table, with the list fields turned into JSON columns by
 * Converters. Subclasses such as History and Download inherit every column and the Parcelable
 * form. That form writes the runtime class name and the whole object as JSON; CREATOR reads the
 * name back, resolves the class and parses the JSON into it, so a subclass survives the trip
 * between screens. Several getters are aliases that return the same field under another name.
 */
package com.elvatia.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import app.model.MediaSource;
import app.seasons.MediaSourceGroup;
import app.subtitles.SubtitleTrack;
import com.elvatia.data.local.converters.Converters;
import com.elvatia.data.model.certifications.Certification;
import com.elvatia.data.model.credits.Cast;
import com.elvatia.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A film, series, anime or live stream as the backend sends it; stored as a favourite (my list).
 */
@Entity(tableName = "favorites")
@TypeConverters(Converters.class)
public class Media implements Parcelable {

    /**
     * Initialised so a new instance meets the non-null primary key even before setId runs.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    /**
     * Primitive floats, unlike the boxed flags, so they can never be null and start at 0.
     */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("views")
    @Expose
    private String views;

    /**
     * Boxed and null until set, so premium and vip must be null-checked before unboxing; the four
     * flags below start at 0 instead.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("vip")
    @Expose
    private Integer vip;

    /**
     * These start at 0 on every new instance, and Gson keeps that value when a key is absent from
     * the JSON, because Media has a usable no-argument constructor.
     */
    @SerializedName("badge_flag")
    @Expose
    private Integer badgeFlag = 0;

    @SerializedName("new_flag")
    @Expose
    private Integer newFlag = 0;

    @SerializedName("has_recap")
    @Expose
    private Integer hasRecap = 0;

    @SerializedName("recap_start_in")
    @Expose
    private Integer recapStartIn = 0;

    /**
     * Each list is stored in one text column through Converters and stays null when absent.
     */
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;

    @SerializedName("seasons")
    @Expose
    private List<MediaSourceGroup> seasons;

    @SerializedName("videos")
    @Expose
    private List<MediaSource> videos;

    @SerializedName("downloads")
    @Expose
    private List<MediaSource> downloads;

    @SerializedName("subtitles")
    @Expose
    private List<SubtitleTrack> subtitles;

    @SerializedName("casters")
    @Expose
    private List<Cast> casters;

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // The first string is the class name written by writeToParcel and the second, read
            // below, is the JSON body, so the two reads must keep this order.
            String className = in.readString();
            Class<? extends Media> mediaClass;
            try {
                // Loads the class without running its static initialisers, and asSubclass rejects
                // any name that is neither Media nor a subclass of it.
                mediaClass = Class.forName(className, false, Media.class.getClassLoader())
                        .asSubclass(Media.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                // An unknown name or a non-Media class falls back to Media. The JSON still parses,
                // but fields that only a subclass declares are dropped; a History's episode name,
                // for example, would be lost.
                mediaClass = Media.class;
            }
            // A fresh Gson per call; it fills fields by their serialized names, the same names the
            // backend JSON uses.
            return new Gson().fromJson(in.readString(), mediaClass);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole media travels as its class name and JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getClass() gives the runtime type, so a History or Download writes its own class name
        // here and not Media's.
        dest.writeString(getClass().getName());
        // Gson serialises by the object's runtime class, so subclass fields are included; static
        // fields such as CREATOR are skipped.
        dest.writeString(new Gson().toJson(this));
    }

    /** The servers of a film or live stream: the same list as getVideos(). */
    public List<MediaSource> getSources() {
        return videos;
    }

    /**
     * A third name for the videos list; all three getters return the same list object, so a change
     * made through one shows through all three.
     */
    public List<MediaSource> getMediaSources() {
        return videos;
    }

    /** The seasons of a series or anime. */
    public List<MediaSourceGroup> getSourceGroups() {
        return seasons;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return subtitles;
    }

    public String getTypeLabel() {
        return type;
    }

    /** 1 when the title needs a subscription. */
    public Integer getAccessLevel() {
        return premium;
    }

    /**
     * Another alias of the premium field, alongside getAccessLevel and getPremium.
     */
    public Integer getPremiumType() {
        return premium;
    }

    /**
     * getUserRating returns the rating field, while getMediaExtra below returns the vote average;
     * the two are separate values.
     */
    public float getUserRating() {
        return rating;
    }

    public float getMediaExtra() {
        return voteAverage;
    }

    public String getPoster() {
        return posterPath;
    }

    /**
     * Returns the whole release date string as stored, not a year cut out of it.
     */
    public String getYear() {
        return releaseDate;
    }

    /**
     * Returns the imdb external id; History overrides this to return its own external id field
     * instead.
     */
    public String getExternalId() {
        return imdbExternalId;
    }

    /**
     * getPlayerFlag and getEmbedFlag are aliases of the recap flag and the recap start, and both
     * return 0 on a new instance.
     */
    public Integer getPlayerFlag() {
        return hasRecap;
    }

    public Integer getEmbedFlag() {
        return recapStartIn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public Integer getVip() {
        return vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public Integer getBadgeFlag() {
        return badgeFlag;
    }

    public void setBadgeFlag(Integer badgeFlag) {
        this.badgeFlag = badgeFlag;
    }

    public Integer getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(Integer newFlag) {
        this.newFlag = newFlag;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public Integer getRecapStartIn() {
        return recapStartIn;
    }

    public void setRecapStartIn(Integer recapStartIn) {
        this.recapStartIn = recapStartIn;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<Certification> certifications) {
        this.certifications = certifications;
    }

    public List<MediaSourceGroup> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<MediaSourceGroup> seasons) {
        this.seasons = seasons;
    }

    public List<MediaSource> getVideos() {
        return videos;
    }

    public void setVideos(List<MediaSource> videos) {
        this.videos = videos;
    }

    public List<MediaSource> getDownloads() {
        return downloads;
    }

    /**
     * Downloads use the same MediaSource converter as videos but are a separate column and a
     * separate list.
     */
    public void setDownloads(List<MediaSource> downloads) {
        this.downloads = downloads;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(List<SubtitleTrack> subtitles) {
        this.subtitles = subtitles;
    }

    public List<Cast> getCasters() {
        return casters;
    }

    /**
     * The cast list is stored as JSON through the Cast converter pair.
     */
    public void setCasters(List<Cast> casters) {
        this.casters = casters;
    }
}
