/*
 * Holds one playable item's identity, episode position, display details and request header values.
 * create(...) fills it once, and it is then read through getters or the three public fields. To
 * cross an Android Parcel the whole object goes through Gson: writeToParcel turns every
 * non-transient field, private ones included, into one JSON string, and CREATOR parses that string
 * back into a new instance. The ExoPlayer source is transient, so a link read from a Parcel
 * arrives with mediaSource null and needs a new source before playing, while vpaid travels inside
 * the JSON.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.gson.Gson;

/**
 * What the player plays: one film, episode, live stream, trailer or ad, with the details the
 * player shows and saves to the history. Callers build it with create(...), whose 28 arguments
 * come in this order.
 */
public class MediaLink implements Parcelable {
    /**
     * The private fields are declared in create(...)'s argument order, and Gson writes and reads
     * them under these field names, so renaming one changes the parcelled JSON keys.
     */
    private String mediaId;
    private String subtitle;
    private String server;
    private String type;
    // Read as fields by the external players' chooser (ExternalPlayerChooserListener's VLC choice).
    public String title;
    public String videoUrl;
    public String poster;
    private String subtitleUri;
    /**
     * Boxed, so this and the other Integer fields can be null; the int and float fields are 0 when
     * Gson finds no value for them.
     */
    private Integer episodeNumber;
    private String seasonNumber;
    private String episodeId;
    private String currentSeason;
    private String episodeName;
    private String currentSeasonNumber;
    private Integer episodePosition;
    private String currentEpisodeId;
    private Integer premium;
    private int hls;
    private String externalId;
    private String mediaName;
    private int hasRecap;
    private int recapStartIn;
    private String mediaGenre;
    private String mediaCover;
    private float voteAverage;
    private String header;
    private String userAgent;
    private int hasHeader;

    /** The ExoPlayer source built for this item; it is not parcelled. */
    public transient MediaSource mediaSource;

    /** True for a VPAID ad, which plays in a web view instead of ExoPlayer. */
    public boolean vpaid;

    /**
     * Copies each argument into the field of the same name with no checks, so nulls are stored as
     * given; counting from 0, argument 5 is videoUrl and argument 27 is hasHeader. mediaSource and
     * vpaid are not set here, so they start as null and false until the caller fills them.
     */
    public static MediaLink create(String mediaId,
                                   String subtitle,
                                   String server,
                                   String type,
                                   String title,
                                   String videoUrl,
                                   String poster,
                                   String subtitleUri,
                                   Integer episodeNumber,
                                   String seasonNumber,
                                   String episodeId,
                                   String currentSeason,
                                   String episodeName,
                                   String currentSeasonNumber,
                                   Integer episodePosition,
                                   String currentEpisodeId,
                                   Integer premium,
                                   int hls,
                                   String externalId,
                                   String mediaName,
                                   int hasRecap,
                                   int recapStartIn,
                                   String mediaGenre,
                                   String mediaCover,
                                   float voteAverage,
                                   String header,
                                   String userAgent,
                                   int hasHeader) {
        MediaLink link = new MediaLink();
        link.mediaId = mediaId;
        link.subtitle = subtitle;
        link.server = server;
        link.type = type;
        link.title = title;
        link.videoUrl = videoUrl;
        link.poster = poster;
        link.subtitleUri = subtitleUri;
        link.episodeNumber = episodeNumber;
        link.seasonNumber = seasonNumber;
        link.episodeId = episodeId;
        link.currentSeason = currentSeason;
        link.episodeName = episodeName;
        link.currentSeasonNumber = currentSeasonNumber;
        link.episodePosition = episodePosition;
        link.currentEpisodeId = currentEpisodeId;
        link.premium = premium;
        link.hls = hls;
        link.externalId = externalId;
        link.mediaName = mediaName;
        link.hasRecap = hasRecap;
        link.recapStartIn = recapStartIn;
        link.mediaGenre = mediaGenre;
        link.mediaCover = mediaCover;
        link.voteAverage = voteAverage;
        link.header = header;
        link.userAgent = userAgent;
        link.hasHeader = hasHeader;
        return link;
    }

    /**
     * Rebuilds a link from the single string writeToParcel wrote; Gson builds a new instance and
     * assigns the parsed fields, so the transient mediaSource stays null.
     */
    public static final Creator<MediaLink> CREATOR = new Creator<MediaLink>() {
        @Override
        public MediaLink createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MediaLink.class);
        }

        @Override
        public MediaLink[] newArray(int size) {
            // Only the array is made; its slots start as null.
            return new MediaLink[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcelled form is just a string and holds no file descriptors.
        return 0;
    }

    /** The link travels as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson by default leaves null fields out of the JSON, so those fields are null again after
        // CREATOR reads the string back; flags is not used.
        dest.writeString(new Gson().toJson(this));
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPoster() {
        return poster;
    }

    public String getSubtitleUri() {
        return subtitleUri;
    }

    /**
     * Can be null because the field is boxed; unboxing the result without a check throws
     * NullPointerException.
     */
    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getCurrentSeasonNumber() {
        return currentSeasonNumber;
    }

    public Integer getEpisodePosition() {
        return episodePosition;
    }

    public String getCurrentEpisodeId() {
        return currentEpisodeId;
    }

    public Integer getPremium() {
        return premium;
    }

    /**
     * 0 when create(...) was passed 0 or when Gson read no hls value.
     */
    public int getHls() {
        return hls;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public int getRecapStartIn() {
        return recapStartIn;
    }

    public String getMediaGenre() {
        return mediaGenre;
    }

    public String getMediaCover() {
        return mediaCover;
    }

    /**
     * A primitive float, so it is never null; an unset rating reads as 0.0.
     */
    public float getVoteAverage() {
        return voteAverage;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * The same int flag that create(...) took as its last argument.
     */
    public int getHasHeader() {
        return hasHeader;
    }
}
