/*
 * Collection entry that Gson fills from JSON, passed between components as a Parcelable whose
 * whole payload is its JSON string.
 */
package com.elvatia.data.model.collections;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A curated collection of titles.
 */
public class MediaCollection implements Parcelable {

    /**
     * int, so a missing id reads 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    /**
     * Parses the string writeToParcel wrote. Gson writes only non-static, non-transient fields, so
     * CREATOR never enters the JSON.
     */
    public static final Creator<MediaCollection> CREATOR = new Creator<MediaCollection>() {
        @Override
        public MediaCollection createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MediaCollection.class);
        }

        @Override
        public MediaCollection[] newArray(int size) {
            return new MediaCollection[size];
        }
    };

    /**
     * 0 because the Parcel holds only a string and no file descriptors.
     */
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

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
