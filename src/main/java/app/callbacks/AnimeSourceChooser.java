/*
 * Plays an anime episode from the server the user picks in a dialog. The constructor captures the
 * episode group, the episode index and the stream details. onClick takes the chosen server URL
 * from servers at the dialog's which index, gathers episode and playback parameters, builds a
 * MediaLink, stores it on the player and starts playback. which must be a valid index into
 * servers, and episodeIndex a valid index into the group's episodes, or get throws
 * IndexOutOfBoundsException.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;
import app.model.Episode;
import app.playback.PlaybackParams;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.seasons.MediaSourceGroup;

public final class AnimeSourceChooser implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer playerRef;
    public final String name;
    public final String category;
    public final String link;
    public final ArrayList servers;
    public final String quality;
    public final Integer seasonNumber;
    public final MediaSourceGroup episodeSource;
    public final int episodeIndex;
    public final int width;
    public final int height;
    public final int duration;
    public final String subtitle;
    public final String referer;
    public final int sourceIndex;

    public AnimeSourceChooser(EasyPlexMainPlayer playerRef, String name, String link, ArrayList servers, String quality, Integer seasonNumber, MediaSourceGroup episodeSource, int episodeIndex, int width, int height, int duration, String subtitle, String referer, int sourceIndex) {
        this.playerRef = playerRef;
        this.name = name;
        // The category is fixed here rather than passed in, so every link this chooser builds is
        // tagged "anime".
        category = "anime";
        this.link = link;
        this.servers = servers;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episodeSource = episodeSource;
        this.episodeIndex = episodeIndex;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.subtitle = subtitle;
        this.referer = referer;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The locals keep their first names; their values are the ones the player's own single-link
        // path puts in the same places of create().
        EasyPlexMainPlayer player = playerRef;
        String mediaId = ((PlaybackParams) player.getPlaybackParams()).getMediaId();
        // which is the position tapped in the dialog list, so it must follow the order of servers;
        // for example, which 1 picks the second ServerItem.
        String serverUrl = ((ServerItem) servers.get(which)).url;
        String seasonId = player.getPlaybackParams().seasonNumber();
        MediaSourceGroup source = episodeSource;
        List<Episode> episodes = source.getEpisodes();
        // The episode id becomes a string, so id 42 gives "42". The same value is computed again
        // for currentEpisodeNumber below.
        String episodeNumber = String.valueOf(episodes.get(episodeIndex).getId());
        String episodeName = ((Episode) source.getEpisodes().get(episodeIndex)).getName();
        String currentSeasonId = player.getPlaybackParams().seasonNumber();
        Integer position = episodeIndex;
        String currentEpisodeNumber = String.valueOf(source.getEpisodes().get(episodeIndex).getId());
        Integer externalId = player.getPlaybackParams().getPremium();
        String coverUrl = player.getPlaybackParams().externalId();
        String backdropUrl = player.getPlaybackParams().mediaName();
        String serieName = player.getPlaybackParams().mediaGenre();
        String seasonName = player.getPlaybackParams().mediaCover();
        // The rating string is parsed as a float, e.g. "7.5" gives 7.5f. A null or non-numeric
        // rating is read as 0.
        float rating = PlaybackLauncher.parseRating(source.getEpisodes().get(episodeIndex).getRating());
        String currentReferer = referer;
        int currentSourceIndex = sourceIndex;
        // The link is stored on the player before playMediaSource is called with that same field,
        // so the player holds a reference to the link it is playing.
        player.currentLink = MediaLink.create(mediaId, null, name, category, link, serverUrl, quality, null, seasonNumber, seasonId, episodeNumber, null, episodeName, currentSeasonId, position, currentEpisodeNumber, externalId, width, coverUrl, backdropUrl, height, duration, serieName, seasonName, rating, subtitle, currentReferer, currentSourceIndex);
        player.playMediaSource(player.currentLink);
    }
}
