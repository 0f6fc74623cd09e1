package stream.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One quality of a resolved video file: its direct URL and size. */
public class QualityItem {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("size")
    @Expose
    private Long size;

    public String getUrl() {
        return url;
    }

    public Long getSize() {
        return size;
    }
}
