/*
 * Wrapper that Gson fills from one JSON answer holding two genre lists, under genres and
 * series_genres, and a network list.
 */
package com.elvatia.data.model.genres;

import com.elvatia.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The genres (and networks) the backend lists for browsing.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    /**
     * Each list is null, not empty, when its key is missing from the answer.
     */
    @SerializedName("series_genres")
    @Expose
    private List<Genre> seriesGenres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Genre> getSeriesGenres() {
        return seriesGenres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
