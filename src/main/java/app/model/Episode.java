/*
 * Maps one episode object of a backend JSON answer through Gson, which fills each field from the
 * key named in its @SerializedName. Several getters read the same field: getNumber and
 * getEpisodeNumber, getTitle and getName, getPosterPath and getStillPath, getRating and
 * getVoteAverage, and four getters that all return the same videos list. The episodes field lets
 * an answer nest further Episode objects of the same shape.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An episode of a series or anime season, with its video links.
 */
public class Episode {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    /**
     * Kept as a String, as vote_average is, so callers compare or parse the text themselves.
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("has_recap")
    @Expose
    private Integer hasRecap;

    @SerializedName("recap_start_in")
    @Expose
    private Integer recapStartIn;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("enable_download")
    @Expose
    private Integer enableDownload;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Null when the answer has no videos key; the getters return this list as is, without copying
     * it.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public Integer getNumber() {
        return episodeNumber;
    }

    /**
     * Replaces the value that both getPosterPath and getStillPath return.
     */
    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getTitle() {
        return name;
    }

    public String getPosterPath() {
        return stillPath;
    }

    public String getRating() {
        return voteAverage;
    }

    /**
     * getStreams, getLinks, getStreamLinks and getVideos hand out the same list object, so a
     * change made through one shows through all of them.
     */
    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /**
     * This and setStillPath are the only two setters; getRating returns the new text as well.
     */
    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getRecapStartIn() {
        return recapStartIn;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getEnableDownload() {
        return enableDownload;
    }

    public Integer getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
