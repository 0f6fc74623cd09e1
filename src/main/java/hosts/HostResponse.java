package hosts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which video host a link belongs to, as the host-resolving service answers.
 */
public class HostResponse {

    @SerializedName("host")
    @Expose
    private String host;

    public String getHost() {
        return host;
    }
}
