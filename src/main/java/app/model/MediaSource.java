package app.model;

import app.entities.Comment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A video source of a title as the backend sends it (server, link and how to play it); the same class carries the lists some answers wrap (a season's episodes, a title's comments).
 */
public class MediaSource {

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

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

    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("external")
    @Expose
    private Integer external;

    @SerializedName("drm")
    @Expose
    private Integer drm;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("drm_licence_uri")
    @Expose
    private String drmLicenceUri;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    /** A related-titles answer (series/relateds): the titles. */
    @SerializedName("data")
    @Expose
    private List<com.elvatia.data.local.entity.Media> relateds;

    public String getUrl() {
        return link;
    }

    /**
     * A copy of this source whose link is the given one, already resolved from the host page (so
     * neither an embed page nor external): what the download options are offered for.
     */
    public MediaSource resolvedTo(String url) {
        MediaSource copy = new MediaSource();
        copy.server = server;
        copy.lang = lang;
        copy.link = url;
        copy.header = header;
        copy.useragent = useragent;
        copy.hasHeader = hasHeader;
        copy.hls = hls;
        copy.embed = 0;
        copy.supportedHosts = 0;
        copy.external = 0;
        copy.drm = drm;
        copy.drmUuid = drmUuid;
        copy.drmLicenceUri = drmLicenceUri;
        return copy;
    }

    public String getLabel() {
        return server;
    }

    public String getName() {
        return server;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return useragent;
    }

    /** 1 when the link is an embed page (played in EmbedActivity), the same flag as getEmbed(). */
    public Integer getType() {
        return embed;
    }

    public Integer getEmbedded() {
        return embed;
    }

    /** 1 when the link must be resolved through a video host first, the same flag as getSupportedHosts(). */
    public Integer getKind() {
        return supportedHosts;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public String getSourceLabel() {
        return header;
    }

    public String getSourceDetail() {
        return useragent;
    }

    public Integer getSourceType() {
        return hasHeader;
    }

    /** A season answer: its episodes. */
    public List<Episode> getData() {
        return episodes;
    }

    public List<Episode> getLinks() {
        return episodes;
    }

    /** A comments answer: its comments. */
    public List<Comment> getItems() {
        return comments;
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

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<com.elvatia.data.local.entity.Media> getRelateds() {
        return relateds;
    }

    /** Wraps episodes the app already has (e.g. one episode of a loaded season). */
    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }
}
