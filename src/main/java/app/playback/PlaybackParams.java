package app.playback;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import playercontroller.PlayerController;

/**
 * The player controller as the playback code sees it: the item being played under the names the
 * callers rebuild it with, the subtitle choice, the ad state and the viewer's ids.
 *
 * The observable int and float fields are further names of the item's values kept by
 * PlayerController (see the create() argument each one stands for).
 */
public class PlaybackParams extends PlayerController {

    /** create() argument 14: the item's position in its season. */
    public final ObservableInt genres = episodePosition;
    public final ObservableInt tvSeasonId = episodePosition;
    public final ObservableInt hlsMode = episodePosition;

    /** create() argument 17: the HLS flag. */
    public final ObservableInt hls = isHls;
    public final ObservableInt drmLicense = isHls;
    public final ObservableInt premiumFlag = isHls;
    public final ObservableInt mediaGenre = isHls;
    public final ObservableInt mediaTypeCode = isHls;
    public final ObservableInt posterPath = isHls;
    public final ObservableInt seasonId = isHls;

    /** create() argument 20: the recap flag. */
    public final ObservableInt premium = hasRecap;
    public final ObservableInt downloadFlag = hasRecap;
    public final ObservableInt drmSupport = hasRecap;
    public final ObservableInt drmEnabled = hasRecap;
    public final ObservableInt currentSeasonId = hasRecap;
    public final ObservableInt seasonName = hasRecap;
    public final ObservableInt episodeId = hasRecap;

    /** create() argument 21: where the recap starts. */
    public final ObservableInt hlsEnabled = recapStartIn;
    public final ObservableInt castFlag = recapStartIn;
    public final ObservableInt vipState = recapStartIn;
    public final ObservableInt currentEpisodeName = recapStartIn;
    public final ObservableInt episodeName = recapStartIn;
    public final ObservableInt episodeNumber = recapStartIn;
    public final ObservableInt trailerMode = recapStartIn;

    /** create() argument 24: the rating. */
    public final ObservableField<Float> externalLink = voteAverage;
    public final ObservableField<Float> streamType = voteAverage;
    public final ObservableField<Float> skipRecap = voteAverage;
    public final ObservableField<Float> episodePoster = voteAverage;

    /** create() argument 27: the header flag. */
    public final ObservableInt animeFlag = hasHeader;
    public final ObservableInt vipFlag = hasHeader;
    public final ObservableInt mediaGenreId = hasHeader;
    public final ObservableInt mediaTitle = hasHeader;
    public final ObservableInt backdropPath = hasHeader;
    public final ObservableInt embedFlag = hasHeader;
    public final ObservableInt streamLink = hasHeader;

    /** True while an IMA ad plays, and whether it may be skipped. */
    public final ObservableBoolean adPlaying = new ObservableBoolean();
    public final ObservableBoolean adSkippable = new ObservableBoolean();

    /** True when the item has subtitle tracks to offer. */
    public final ObservableBoolean subtitlesAvailable = new ObservableBoolean();

    /** The countdown to the next episode, when one runs. */
    public CountDownTimer scheduler;

    private boolean adsEnabled = true;
    private boolean playing;
    private int adsWatched;
    private String subtitleName;
    private String subtitleLanguage;
    private String autoplay = "0";
    private String userId;
    private String userName;
    private String profileId;

    /** Records the viewer the player saves history and resume points for. */
    public void setViewer(String userId, String userName, String profileId) {
        this.userId = userId;
        this.userName = userName;
        this.profileId = profileId;
    }

    /** "1" when the next episode starts by itself. */
    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public String getAutoplayFlag() {
        return autoplay;
    }

    /** The item's type ("1" a series episode, "anime" an anime episode): how an unlocked episode is played. */
    public String getPlaybackMode() {
        return mediaType();
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getVideoId() {
        return media.getMediaId();
    }

    public String getMediaName() {
        return media.getMediaName();
    }

    /** create() argument 16. */
    public Integer getSerieId() {
        return media.getPremium();
    }

    /** create() argument 26. */
    public String getContentRating() {
        return media.getUserAgent();
    }

    public String getSerieName() {
        return media.getMediaName();
    }

    public String getSeriesTitle() {
        return media.getMediaName();
    }

    public String getTitle() {
        return media.getTitle();
    }

    public String getPlayerTitle() {
        return media.getTitle();
    }

    public String getEpisodeTitle() {
        return media.getTitle();
    }

    public String getOverview() {
        return media.getTitle();
    }

    public String getMediaCategory() {
        return media.getType();
    }

    /** The playing item's type (movie, serie, anime, streaming). */
    public String getMediaType() {
        return media.getType();
    }

    public String getStreamUrl() {
        return media.getVideoUrl();
    }

    public String getUrl() {
        return media.getVideoUrl();
    }

    public String getEmbedUrl() {
        return media.getVideoUrl();
    }

    public String getPreviewUrl() {
        return media.getVideoUrl();
    }

    public String getTrailerUrl() {
        return media.getVideoUrl();
    }

    public String getQuality() {
        return media.getServer();
    }

    public String getCurrentQuality() {
        return media.getServer();
    }

    public String getQualityKey() {
        return media.getServer();
    }

    public String getSourceName() {
        return media.getServer();
    }

    public String getSubtitleType() {
        return media.getSubtitleUri();
    }

    public String getEpisodeTmdbId() {
        return media.getEpisodeId();
    }

    /** create() argument 16. */
    public Integer getCurrentEpisode() {
        return media.getPremium();
    }

    public String getNextEpisodeId() {
        return media.getCurrentEpisodeId();
    }

    public String getSeasonNumber() {
        return media.getSeasonNumber();
    }

    public String getSeasonName() {
        return media.getCurrentSeasonNumber();
    }

    public String getPosterUrl() {
        return media.getPoster();
    }

    public String getPosterPath() {
        return media.getPoster();
    }

    public String getArtwork() {
        return media.getPoster();
    }

    public String getArtworkUrl() {
        return media.getPoster();
    }

    public String getEpisodePosterUrl() {
        return media.getPoster();
    }

    public String getMediaCover() {
        return media.getMediaCover();
    }

    public String getCoverUrl() {
        return media.getMediaCover();
    }

    public String getBackdropUrl() {
        return media.getMediaCover();
    }

    public String getBackdropPath() {
        return media.getMediaCover();
    }

    public String getGenreName() {
        return media.getMediaGenre();
    }

    public String getExternalId() {
        return media.getExternalId();
    }

    public String getImdbId() {
        return media.getExternalId();
    }

    public Integer getPremium() {
        return media.getPremium();
    }

    /** create() argument 18 (PlayerSourceRunnable rebuilds the link with it). */
    public String getHlsFlag() {
        return media.getExternalId();
    }

    public String getVoteAverage() {
        return String.valueOf(media.getVoteAverage());
    }

    public String getHeaders() {
        return media.getHeader();
    }

    public String getUserAgent() {
        return media.getUserAgent();
    }

    /** A stream's DRM values travel in the link's header and user-agent slots. */
    public String getDrmUuid() {
        return media.getHeader();
    }

    public String getDrmLicenseUrl() {
        return media.getUserAgent();
    }

    /** create() argument 16 (PlayerRunnable rebuilds the link with it). */
    public Integer getDrmUrl() {
        return media.getPremium();
    }

    /** create() argument 22 (PlayerSourceRunnable). */
    public String getDrmFlag() {
        return media.getMediaGenre();
    }

    /** create() argument 26 (PlayerSourceRunnable). */
    public String getDrmType() {
        return media.getUserAgent();
    }

    /** create() argument 19 (PlayerSourceRunnable). */
    public String getEmbedFlag() {
        return media.getMediaName();
    }

    public String getLanguage() {
        return subtitleLanguage;
    }

    public void setSubtitleName(String name) {
        subtitleName = name;
    }

    public void setSubtitleLanguage(String language) {
        subtitleLanguage = language;
    }

    public void setSubtitleUrl(String url) {
        selectSubtitle(url);
    }

    /** Forgets the chosen subtitle. */
    public void clearSubtitles() {
        subtitleName = null;
        subtitleLanguage = null;
        setSubtitleLabel(null);
        subtitlesEnabled.set(false);
    }

    public void resetSubtitles() {
        clearSubtitles();
    }

    /** Called once a downloaded subtitle is in use. */
    public void onSubtitlesApplied() {
        subtitlesEnabled.set(true);
        refreshSubtitles();
    }

    /** Resets the state kept for the previous item before a new one plays. */
    public void clear() {
        clearSubtitles();
        isSkipRecapVisible.set(false);
        adPlaying.set(false);
        adSkippable.set(false);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    /** 1 once the viewer watched an ad to unlock the item. */
    public int getAdsWatched() {
        return adsWatched;
    }

    // The item's values under the short names SubtitleLoadObserver reads when it rebuilds the link
    // around a subtitle track (EasyPlexMainPlayer.J() returns this controller). Each one is the
    // create() argument it is passed as (0-based).

    /** create() argument 0. */
    public String s() {
        return media.getMediaId();
    }

    /** create() argument 1: the subtitle label. */
    public String n() {
        return media.getSubtitle();
    }

    /** create() argument 2. */
    public String r() {
        return media.getServer();
    }

    /** create() argument 3. */
    public String o() {
        return media.getType();
    }

    /** create() argument 4. */
    public String f() {
        return media.getTitle();
    }

    /** create() argument 5. */
    public String t() {
        return media.getVideoUrl();
    }

    /** create() argument 6. */
    public String m() {
        return media.getPoster();
    }

    /** create() argument 8, as text (null when the item has no episode number). */
    public String i() {
        return episodeNumber();
    }

    /** create() argument 9. */
    public String d() {
        return media.getSeasonNumber();
    }

    /** create() argument 10. */
    public String b() {
        return media.getEpisodeId();
    }

    /** create() argument 11. */
    public String z() {
        return media.getCurrentSeason();
    }

    /** create() argument 12. */
    public String j() {
        return media.getEpisodeName();
    }

    /** create() argument 13. */
    public String p() {
        return media.getCurrentSeasonNumber();
    }

    /** create() argument 14. */
    public final ObservableInt y = episodePosition;

    /** create() argument 16. */
    public Integer w() {
        return media.getPremium();
    }

    /** create() argument 17. */
    public final ObservableInt j = isHls;

    /** create() argument 18. */
    public String c() {
        return media.getExternalId();
    }

    /** create() argument 19. */
    public String k() {
        return media.getMediaName();
    }

    /** create() argument 20. */
    public final ObservableInt n0 = hasRecap;

    /** create() argument 21. */
    public final ObservableInt o0 = recapStartIn;

    /** create() argument 22. */
    public String l() {
        return media.getMediaGenre();
    }

    /** create() argument 23. */
    public String q() {
        return media.getMediaCover();
    }

    /** create() argument 24. */
    public final ObservableField<Float> p = voteAverage;

    /** create() argument 25. */
    public String h() {
        return media.getHeader();
    }

    /** create() argument 26. */
    public String g() {
        return media.getUserAgent();
    }

    /** create() argument 27. */
    public final ObservableInt g = hasHeader;

    /** Called once the rebuilt link plays with its subtitle. */
    public void x() {
        onSubtitlesApplied();
    }

    /** Records the chosen subtitle (its language or title). */
    public void D(String name) {
        setSubtitleName(name);
    }
}
