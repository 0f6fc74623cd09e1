package app.seasons;

import app.model.Episode;
import app.model.MediaSource;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A season of a series or anime with its episodes.
 */
public class MediaSourceGroup {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public List<Episode> getGroupEpisodes() {
        return episodes;
    }

    public List<Episode> getSources() {
        return episodes;
    }

    public List<Episode> getItems() {
        return episodes;
    }

    public String getNumber() {
        return seasonNumber;
    }

    /** The spinner shows the season's name. */
    @Override
    public String toString() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /** This season as the season answer that the player's interstitial callbacks play from (its episodes). */
    public MediaSource asSource() {
        MediaSource source = new MediaSource();
        source.setEpisodes(episodes);
        return source;
    }

    /** A season of these episodes (the player's episode row plays one of them). */
    public static MediaSourceGroup of(String id, String name, String seasonNumber, List<Episode> episodes) {
        MediaSourceGroup group = new MediaSourceGroup();
        group.id = id;
        group.name = name;
        group.seasonNumber = seasonNumber;
        group.episodes = episodes;
        return group;
    }
}
