/*
 * Episode entry that Gson fills from the backend's JSON and that travels between components as a
 * Parcelable whose single payload is its JSON string. The video links list rides inside that
 * string, so StreamLink must round-trip through Gson too.
 */
package com.elvatia.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.StreamLink;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An entry of the latest-episodes rows: the episode with its video links.
 */
public class LatestEpisodes implements Parcelable {

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * premium and enableStream are Integer, so an absent key stays null rather than 0.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    /**
     * Null when the JSON has no videos key.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    /**
     * Reads back the one string writeToParcel wrote; nothing else is in the Parcel for this
     * object.
     */
    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole object travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
    /**
     * Returns link, the same value as getLink.
     */
    public String getUrl() {
        return link;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getLink() {
        return link;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }
}
