/*
 * Gson fills these fields from the JSON keys named in @SerializedName; @Expose matters only for a
 * Gson built to exclude unexposed fields.
 */
package embed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The embed resolver's answer: the playable sources of a film or episode. */
public class EmbedSourcesResponse {

    /** One playable source. */
    public static class Source {
        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("quality")
        @Expose
        private String quality;

        @SerializedName("type")
        @Expose
        private String type;

        public String getUrl() {
            return url;
        }

        public String getQuality() {
            return quality;
        }

        public String getType() {
            return type;
        }
    }

    @SerializedName("sources")
    @Expose
    private List<Source> sources;

    /**
     * Null when the answer has no "sources" key.
     */
    public List<Source> getSources() {
        return sources;
    }
}
