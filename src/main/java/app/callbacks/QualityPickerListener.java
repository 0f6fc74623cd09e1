/*
 * Turns a choice in a quality dialog into a playable link. The tapped row index picks the server
 * URL from links, and the episode at selectedIndex in the media group supplies still path, id,
 * name and rating. The remaining values come from the player's playback parameters and from the
 * constructor, and MediaLink.create assembles them into the player's currentLink before
 * playMediaSource starts it. sourceType is always "1".
 */
package app.callbacks;

import android.content.DialogInterface;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaLink;
import app.seasons.MediaSourceGroup;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

public final class QualityPickerListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer playerRef;
    /**
     * Raw list whose elements must be ServerItem; onClick casts the entry at the tapped index.
     */
    public final ArrayList links;
    public final MediaSourceGroup mediaInfo;
    /**
     * Index into mediaInfo's episodes, reused for every episode field and passed as the link's
     * position.
     */
    public final int selectedIndex;
    public final String referer;
    public final String episodeId;
    public final String sourceType;
    public final String quality;
    public final String language;
    public final String subtitleLanguage;
    public final int seasonNumber;
    public final int episodeNumber;
    /**
     * onClick declares locals named duration and position that shadow these two fields, so there
     * the fields are read as this.duration and this.position.
     */
    public final int duration;
    public final int position;

    public QualityPickerListener(
            EasyPlexMainPlayer playerRef,
            String episodeId,
            String referer,
            ArrayList links,
            MediaSourceGroup mediaInfo,
            int selectedIndex,
            String quality,
            int seasonNumber,
            int episodeNumber,
            int duration,
            String language,
            String subtitleLanguage,
            int position
    ) {
        this.playerRef = playerRef;
        this.episodeId = episodeId;
        // Not a constructor argument, so every link built by this listener has type "1".
        this.sourceType = "1";
        this.referer = referer;
        this.links = links;
        this.mediaInfo = mediaInfo;
        this.selectedIndex = selectedIndex;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.duration = duration;
        this.language = language;
        this.subtitleLanguage = subtitleLanguage;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The locals keep the names create()'s comments give its arguments; their values are the ones
        // the player's own single-link path puts in the same places.
        final var player = playerRef;
        final var userId = player.getPlaybackParams().mediaId();
        final var epName = ((ServerItem) links.get(which)).url;
        final var contentId = mediaInfo.getEpisodes().get(selectedIndex).getStillPath();
        final var seasonId = mediaInfo.getEpisodes().get(selectedIndex).getId();

        // profileId here and imgUrl below both take seasonNumber() from the playback parameters.
        final var profileId = player.getPlaybackParams().seasonNumber();
        // name and tmdbId below are the episode id as a string, while seasonId keeps it
        // unconverted.
        final var name = String.valueOf(mediaInfo.getEpisodes().get(selectedIndex).getId());
        final var description = mediaInfo.getEpisodes().get(selectedIndex).getName();
        final var imgUrl = player.getPlaybackParams().seasonNumber();
        final var tmdbId = String.valueOf(mediaInfo.getEpisodes().get(selectedIndex).getId());
        final var tmdbSeasonId = player.getPlaybackParams().getSerieId();
        final var animeId = player.getPlaybackParams().externalId();
        // These locals hold the media name, genre and cover strings and fill the String slots of
        // create; the int fields go in through this.duration and this.position.
        final var duration = player.getPlaybackParams().mediaName();
        final var position = player.getPlaybackParams().mediaGenre();
        final var malId = player.getPlaybackParams().mediaCover();
        // A null or non-numeric rating is read as 0.
        final var type = PlaybackLauncher.parseRating(mediaInfo.getEpisodes().get(selectedIndex).getRating());
        // Example: tapping the second row (which = 1) with selectedIndex 3 uses the url of
        // links[1] as epName plus episode 3's still path, id and name; serverGroupId and link stay
        // null.
        player.currentLink = MediaLink.create(
                userId,           // id
                null,             // serverGroupId
                episodeId,        // parentId
                sourceType,       // type
                referer,          // referer
                epName,           // epName
                contentId,        // contentId
                null,             // link
                seasonId,         // seasonId
                profileId,        // profileId
                name,             // name
                quality,          // quality
                description,      // description
                imgUrl,           // imgUrl
                selectedIndex,    // position (index)
                tmdbId,           // tmdbId (String)
                tmdbSeasonId,     // tmdbSeasonId
                seasonNumber,     // seasonNumber
                animeId,          // animeId
                duration,         // duration (String)
                episodeNumber,    // episodeNumber
                this.duration,    // playbackDuration
                position,         // position (String)
                malId,            // malId
                type,             // type (float)
                language,         // language
                subtitleLanguage, // subtitleLanguage
                this.position
        );

        // The link is stored on the player before it is played, so later reads of currentLink see
        // this choice.
        player.playMediaSource(player.currentLink);
    }
}
