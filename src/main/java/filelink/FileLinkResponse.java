/*
 * Holds a file host's parsed reply: Gson fills status and result from the JSON keys of the same
 * names.
 */
package filelink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import stream.extractor.QualityItem;

/** A file host's direct-link answer for a file code. */
public class FileLinkResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("result")
    @Expose
    private QualityItem result;

    /**
     * Null when the reply has no status key, since the field is a boxed Integer.
     */
    public Integer getStatus() {
        return status;
    }

    public QualityItem getResult() {
        return result;
    }
}
