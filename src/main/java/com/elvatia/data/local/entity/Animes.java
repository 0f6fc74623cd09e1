/*
 * Holds one row of the animes table: its string id as key, its tmdb id, poster path and name. It
 * travels between screens as a Parcelable whose four strings are written and read back in the same
 * order.
 */
package com.elvatia.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anime in the user's list.
 */
@Entity(tableName = "animes")
public class Animes implements Parcelable {

    /**
     * Initialised so a new instance already meets the non-null primary key before setId is called.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("name")
    @Expose
    private String name;

    public Animes() {
    }

    /**
     * Room builds rows through the empty constructor; this one is marked ignored so Room never has
     * to choose between the two.
     */
    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    /**
     * Returns the same field as getName.
     */
    public String getTitle() {
        return name;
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

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Parcelable: the history list hands an anime to its click listeners (RewardAdClickListener).
    @Ignore
    protected Animes(Parcel in) {
        // Reads the strings in exactly the order writeToParcel writes them; changing one order
        // without the other would swap the fields, for example the poster path would land in name.
        id = in.readString();
        tmdbId = in.readString();
        posterPath = in.readString();
        name = in.readString();
    }

    public static final Creator<Animes> CREATOR = new Creator<Animes>() {
        @Override
        public Animes createFromParcel(Parcel in) {
            return new Animes(in);
        }

        @Override
        public Animes[] newArray(int size) {
            return new Animes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, tmdb id, poster path, name, matched one for one by the Parcel constructor.
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(posterPath);
        dest.writeString(name);
    }
}
