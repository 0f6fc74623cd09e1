package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A subtitle of the external subtitle search, with its id and its status ("1" = available). */
public class ExternalSubtitle extends SubtitleItem {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("status")
    @Expose
    private String status;

    public ExternalSubtitle() {
    }

    public ExternalSubtitle(String id, String language, String name, String fileName) {
        super(fileName, name, language, null);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /** Where the file downloads from. */
    public String getLink() {
        return getUrl();
    }
}
