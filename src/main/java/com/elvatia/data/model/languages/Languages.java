package com.elvatia.data.model.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language the catalogue can be browsed by.
 */
public class Languages {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("logo")
    @Expose
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name: a chosen language is stored and shown by it (subtitle language setting). */
    @Override
    public String toString() {
        return name;
    }

    public String getLang() {
        return lang;
    }

    public String getLogo() {
        return logo;
    }
}
