/*
 * Gson model for a reply whose result object maps quality keys to QualityItem entries.
 * QualityMapCallback reads that map through getResult, the only accessor. The qualities,
 * qualityItems, status, msg and server_time fields are mapped without getters.
 */
package stream.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class MultiQualityResponse {
    @SerializedName("result")
    @Expose
    private Map<String, QualityItem> result;

    @SerializedName("qualities")
    @Expose
    private List<QualityItem> qualities;

    @SerializedName("qualityItems")
    @Expose
    private List<QualityItem> qualityItems;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("server_time")
    @Expose
    private String serverTime;

    public Map<String, QualityItem> getResult() { return result; }

}
