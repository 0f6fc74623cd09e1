/*
 * Maps one link object of a backend JSON answer through Gson, field by field from the
 * @SerializedName keys. The flags are boxed Integers and read null when the answer leaves a key
 * out, so callers must check them before unboxing. link is also public and can be read or written
 * without its getters. Several getters share a field: getUrl and getLink, getLabel and getServer,
 * getHost, getReferer and getHeader, getUserAgent and getUseragent, and isDirect and getDirect.
 */
package app.model;

import app.subtitles.SubtitleTrack;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A video link of an episode (or of a subtitle lookup answer, which only fills subtitles).
 */
public class StreamLink {

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Public as well as returned by getUrl and getLink, so a value written here is what both
     * getters return.
     */
    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("useragent")
    @Expose
    private String useragent;

    @SerializedName("has_header")
    @Expose
    private Integer hasHeader;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    @SerializedName("embed")
    @Expose
    private Integer embed;

    @SerializedName("resolvable")
    @Expose
    private Integer resolvable;

    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("external")
    @Expose
    private Integer external;

    @SerializedName("no_download")
    @Expose
    private Integer noDownload;

    @SerializedName("ad_flag")
    @Expose
    private Integer adFlag;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("direct")
    @Expose
    private Integer direct;

    /**
     * Null when the answer has no subtitles key; the getter returns it without copying.
     */
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleTrack> subtitles;

    public String getUrl() {
        return link;
    }

    public String getLabel() {
        return server;
    }

    public String getHost() {
        return header;
    }

    public String getReferer() {
        return header;
    }

    public String getUserAgent() {
        return useragent;
    }

    /**
     * Despite the is- prefix, this returns the Integer flag, which may be null, not a boolean.
     */
    public Integer isDirect() {
        return direct;
    }

    public String getServer() {
        return server;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public String getHeader() {
        return header;
    }

    public String getUseragent() {
        return useragent;
    }

    public Integer getHasHeader() {
        return hasHeader;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getResolvable() {
        return resolvable;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getNoDownload() {
        return noDownload;
    }

    public Integer getAdFlag() {
        return adFlag;
    }

    public Integer getType() {
        return type;
    }

    public Integer getDirect() {
        return direct;
    }

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }
}
