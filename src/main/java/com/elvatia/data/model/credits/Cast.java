/*
 * Cast member that Gson reads from the credits JSON. It is marked Serializable so it can go
 * through Java serialization, which also walks the nested list.
 */
package com.elvatia.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A cast member; the credits answer carries the list in cast.
 */
public class Cast implements java.io.Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("department")
    @Expose
    private String department;

    @SerializedName("biography")
    @Expose
    private String biography;

    /**
     * gender and views are int, so a missing key reads 0.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("views")
    @Expose
    private int views;

    /**
     * The type nests itself; this nested list stays null for entries whose JSON has no cast key.
     */
    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getDepartment() {
        return department;
    }

    public String getBiography() {
        return biography;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    public List<Cast> getCast() {
        return cast;
    }
}
