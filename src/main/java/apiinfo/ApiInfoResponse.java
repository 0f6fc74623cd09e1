/*
 * Holds a file host's API information answer as Gson maps it from JSON, exposing status, message
 * and result through getters only.
 */
package apiinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A file host's API information answer. */
public class ApiInfoResponse {

    /**
     * Boxed, so a missing "status" key reads back as null rather than zero.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private String result;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
