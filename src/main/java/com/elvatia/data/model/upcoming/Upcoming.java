/*
 * Carries one upcoming title as parsed from JSON, with read-only getters for the screens, and
 * moves it between Android components by writing the whole object into a Parcel as one JSON
 * string. writeToParcel and CREATOR must stay symmetric: both use a default Gson, which serializes
 * every non-static, non-transient field, so a new field travels through the Parcel without further
 * code.
 */
package com.elvatia.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced as coming soon.
 */
public class Upcoming implements Parcelable {

    /**
     * Gson fills this by reflection from the JSON key "id"; it stays 0 when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private int id;

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote, so the reads and writes must
            // stay one to one.
            return new Gson().fromJson(in.readString(), Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public int getId() {
        return id;
    }

    // What the upcoming screens show (the backend's "upcoming" answer).
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("genre")
    @Expose
    private String genre;

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getGenre() {
        return genre;
    }
}
