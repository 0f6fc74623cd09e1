package com.elvatia.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre of films, series or anime.
 */
public class Genre {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getGenreId() {
        return id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The genre's name: what the genre spinners show for it. */
    @Override
    public String toString() {
        return name;
    }
}
