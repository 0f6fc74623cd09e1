/*
 * Gson fills these fields from JSON under the SerializedName keys; Expose matters only when Gson
 * is built to skip fields without it. The getters come in pairs that return the same field:
 * getLink and getUrl return url, getLanguage and getLang return lang, getName and getLabel return
 * label, and getType and getFormat return format.
 */
package app.subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle file offered for a title or episode: where to fetch it, its language and format.
 */
public class SubtitleTrack {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("charset")
    @Expose
    private String charset;

    @SerializedName("flag")
    @Expose
    private String flag;

    /**
     * A boxed Integer, so it stays null when the JSON has no zip key.
     */
    @SerializedName("zip")
    @Expose
    private Integer zip;

    public SubtitleTrack() {
    }

    /**
     * Builds a track by hand; id, format, flag and zip stay null.
     */
    public SubtitleTrack(String url, String lang, String label, String charset) {
        this.url = url;
        this.lang = lang;
        this.label = label;
        this.charset = charset;
    }

    public String getLink() {
        return url;
    }

    public String getLanguage() {
        return lang;
    }

    public String getName() {
        return label;
    }

    public String getType() {
        return format;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getLang() {
        return lang;
    }

    public String getLabel() {
        return label;
    }

    public String getFormat() {
        return format;
    }

    public String getCharset() {
        return charset;
    }

    public String getFlag() {
        return flag;
    }

    public Integer getZip() {
        return zip;
    }
}
