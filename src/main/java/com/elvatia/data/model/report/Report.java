/*
 * One-field answer that Gson fills from JSON; getMessage returns null when the answer has no
 * message key.
 */
package com.elvatia.data.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a report.
 */
public class Report {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
