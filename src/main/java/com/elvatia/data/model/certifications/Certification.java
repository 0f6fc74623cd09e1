/*
 * Read-only certification entry that Gson fills from JSON by its snake_case keys; with no setters,
 * its values change only through deserialization.
 */
package com.elvatia.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age certification of a title in one country.
 */
public class Certification {

    /**
     * Each string stays null when its key is absent.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("certification")
    @Expose
    private String certification;

    @SerializedName("description")
    @Expose
    private String description;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertification() {
        return certification;
    }

    public String getDescription() {
        return description;
    }
}
