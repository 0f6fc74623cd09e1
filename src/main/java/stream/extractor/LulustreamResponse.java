/*
 * Gson model for a JSON reply. Only result, a single QualityItem, has a getter, which
 * SingleSourceCallback uses to read the stream URL. The status, msg, server_time, poster and
 * sources fields are mapped but have no accessor.
 */
package stream.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LulustreamResponse {

    @SerializedName("result")
    @Expose
    private QualityItem result;
    public QualityItem getResult() {
        return result;
    }

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("server_time")
    @Expose
    private String serverTime;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
}
