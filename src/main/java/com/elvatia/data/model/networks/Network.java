/*
 * Network entry that Gson fills from JSON by its keys; it is read-only after parsing.
 */
package com.elvatia.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network or studio to browse by.
 */
public class Network {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    /**
     * getNetworkId and getId both return id, which reads 0 when the key is absent.
     */
    public int getNetworkId() {
        return id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
