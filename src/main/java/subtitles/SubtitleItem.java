package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle file offered by the subtitle search: its display name, language, format, the link
 * it downloads from and (for zipped files, zip "1") the name of the entry inside the archive.
 */
public class SubtitleItem {

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("label")
    @Expose
    private String displayName;

    @SerializedName("lang")
    @Expose
    private String language;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("entry_name")
    @Expose
    private String entryName;

    public SubtitleItem() {
    }

    public SubtitleItem(String fileName, String displayName, String language, String url) {
        this.fileName = fileName;
        this.displayName = displayName;
        this.language = language;
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The name shown in the subtitle lists. */
    public String getLabel() {
        return displayName;
    }

    public String getName() {
        return displayName;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    /** The file type ("srt", "vtt", "ssa"): the format. */
    public String getType() {
        return format;
    }

    /** "1" when the link gives a zip archive holding the file. */
    public String getZip() {
        return zip;
    }

    /** The subtitle's entry in its archive: the named entry, else the file name. */
    public String getEntryName() {
        return entryName != null ? entryName : fileName;
    }
}
