package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A plain status answer of the backend ("success", "added", "removed", "expired", ...). */
public class StatusResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
