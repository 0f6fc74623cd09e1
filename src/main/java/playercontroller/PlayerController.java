package playercontroller;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.media.MediaLink;

/**
 * The player's UI controller, bound to the player overlay: it holds the item being played (a
 * MediaLink) and the observable state the overlay shows.
 *
 * The int and float values of the item are shared by several observable names, because callers
 * read the same value under different names when they rebuild a MediaLink for the same item.
 */
public class PlayerController {

    /** The item's position in its season (create() argument 14). */
    public final ObservableInt episodePosition = new ObservableInt();

    /** 1 when the stream is HLS (create() argument 17). */
    public final ObservableInt isHls = new ObservableInt();

    /** 1 when the episode has a recap to skip (create() argument 20). */
    public final ObservableInt hasRecap = new ObservableInt();

    /** Where the recap starts, in seconds (create() argument 21). */
    public final ObservableInt recapStartIn = new ObservableInt();

    /** The item's rating (create() argument 24). */
    public final ObservableField<Float> voteAverage = new ObservableField<>(0f);

    /** 1 when the stream needs the header and user agent (create() argument 27). */
    public final ObservableInt hasHeader = new ObservableInt();

    public final ObservableInt seasonNumber = isHls;

    public final ObservableInt episodeIndex = hasRecap;

    public final ObservableInt seasonIndex = recapStartIn;

    public final ObservableField<Float> hlsFlag = voteAverage;

    public final ObservableInt downloadFlag = hasHeader;

    public final ObservableField<String> currentSeason = new ObservableField<>();

    public final ObservableField<Uri> mediaUri = new ObservableField<>();

    public final ObservableField<String> speedLabel = new ObservableField<>();

    public final ObservableBoolean subtitlesEnabled = new ObservableBoolean();

    public final ObservableBoolean autoSubtitles = new ObservableBoolean();

    public final ObservableBoolean isLive = new ObservableBoolean();

    public final ObservableBoolean isLicensed = new ObservableBoolean();

    public final ObservableBoolean isSkipRecapVisible = new ObservableBoolean();

    public final ObservableBoolean mediaChanged = new ObservableBoolean();

    public final ObservableBoolean showControlsOnStart = new ObservableBoolean();

    public final ObservableBoolean tvMode = new ObservableBoolean();

    public final ObservableBoolean fadeOutOverlay = new ObservableBoolean();

    protected MediaLink media = new MediaLink();

    private String subtitleLabel;

    /** Makes link the item being played and updates the observable state from it. */
    public void setMediaModel(MediaLink link) {
        media = link;
        episodePosition.set(link.getEpisodePosition() == null ? 0 : link.getEpisodePosition());
        isHls.set(link.getHls());
        hasRecap.set(link.getHasRecap());
        recapStartIn.set(link.getRecapStartIn());
        voteAverage.set(link.getVoteAverage());
        hasHeader.set(link.getHasHeader());
        currentSeason.set(link.getCurrentSeason());
        mediaUri.set(link.getVideoUrl() == null ? null : Uri.parse(link.getVideoUrl()));
        isLive.set("streaming".equals(link.getType()));
    }

    public String mediaId() {
        return media.getMediaId();
    }

    public String mediaType() {
        return media.getType();
    }

    public String mediaTitle() {
        return media.getTitle();
    }

    public String mediaName() {
        return media.getMediaName();
    }

    public String mediaServer() {
        return media.getServer();
    }

    public String mediaPoster() {
        return media.getPoster();
    }

    public String mediaCover() {
        return media.getMediaCover();
    }

    public String mediaGenre() {
        return media.getMediaGenre();
    }

    public String videoUrl() {
        return media.getVideoUrl();
    }

    public String videoHeader() {
        return media.getHeader();
    }

    public String videoUserAgent() {
        return media.getUserAgent();
    }

    public Integer premiumStatus() {
        return media.getPremium();
    }

    public String externalId() {
        return media.getExternalId();
    }

    public String subtitleUrl() {
        return media.getSubtitle();
    }

    public String episodeId() {
        return media.getEpisodeId();
    }

    public String episodeNumber() {
        return media.getEpisodeNumber() == null ? null : String.valueOf(media.getEpisodeNumber());
    }

    public String seasonNumber() {
        return media.getSeasonNumber();
    }

    public String seasonName() {
        return media.getEpisodeName();
    }

    public String currentSeasonId() {
        return media.getCurrentSeasonNumber();
    }

    public String seasonsId() {
        return media.getCurrentSeason();
    }

    public String serieTmdbId() {
        return media.getCurrentSeason();
    }

    public boolean isStreaming() {
        return "streaming".equals(media.getType());
    }

    public String getMediaId() {
        return media.getMediaId();
    }

    public String getMediaType() {
        return media.getType();
    }

    public String getMediaTitle() {
        return media.getTitle();
    }

    public String getMediaQuality() {
        return media.getServer();
    }

    public String getMediaUrl() {
        return media.getVideoUrl();
    }

    public String getMediaPoster() {
        return media.getPoster();
    }

    public String getMediaBackdrop() {
        return media.getMediaCover();
    }

    public String getMediaGenre() {
        return media.getMediaGenre();
    }

    public String getSubtitleUrl() {
        return media.getSubtitle();
    }

    public String getEpisodeId() {
        return media.getEpisodeId();
    }

    public String getEpisodeName() {
        return media.getEpisodeName();
    }

    public Integer getEpisodeNumber() {
        return media.getEpisodeNumber();
    }

    public String getSeasonId() {
        return media.getCurrentSeason();
    }

    /** The label of the subtitle track in use, shown on the overlay. */
    public String getLabel() {
        return subtitleLabel;
    }

    public void setSubtitleLabel(String label) {
        subtitleLabel = label;
    }

    /** Turns subtitles on with the track at url. */
    public void selectSubtitle(String url) {
        subtitlesEnabled.set(url != null);
    }

    /** Tells the overlay that the subtitle tracks changed. */
    public void refreshSubtitles() {
        subtitlesEnabled.notifyChange();
    }

    /** True while the screen is in portrait orientation. */
    public final ObservableBoolean isPortrait = new ObservableBoolean();

    /** Set when the player screen goes to picture-in-picture; on its return the item is rebuilt. */
    public final ObservableBoolean isInPictureInPicture = new ObservableBoolean();

    /** How the video fills the player view. */
    public final playerenums.ScaleModeState scaleMode = new playerenums.ScaleModeState();
}
