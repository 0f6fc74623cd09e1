package playeractivity;

import android.content.DialogInterface;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaLink;
import app.model.Episode;
import app.seasons.MediaSourceGroup;
import app.video.model.ServerItem;
import playercontroller.PlayerController;

/**
 * The quality chosen for an anime episode (several resolved links): that link plays as the episode.
 */
public final class AnimeQualityClickListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final String server;
    public final String episodeTitle;
    public final ArrayList<ServerItem> list;
    public final String stillPath;
    public final Integer episodeNumber;
    public final MediaSourceGroup seasonEpisodes;
    public final int position;
    public final Integer hls;
    public final Integer hasRecap;
    public final Integer recapStartIn;
    public final String header;
    public final String userAgent;
    public final Integer hasHeader;

    public AnimeQualityClickListener(EasyPlexMainPlayer player, String server, String episodeTitle, ArrayList<ServerItem> list, String stillPath, Integer episodeNumber, MediaSourceGroup seasonEpisodes,
            int position, Integer hls, Integer hasRecap, Integer recapStartIn, String header, String userAgent, Integer hasHeader) {
        this.player = player;
        this.server = server;
        this.episodeTitle = episodeTitle;
        this.list = list;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonEpisodes = seasonEpisodes;
        this.position = position;
        this.hls = hls;
        this.hasRecap = hasRecap;
        this.recapStartIn = recapStartIn;
        this.header = header;
        this.userAgent = userAgent;
        this.hasHeader = hasHeader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerController controller = player.getController();
        Episode episode = seasonEpisodes.getEpisodes().get(position);
        player.currentLink = MediaLink.create(controller.mediaId(), null, server, "anime", episodeTitle, list.get(which).url, stillPath, null,
                episodeNumber, controller.seasonNumber(), String.valueOf(episode.getId()), null, episode.getName(),
                controller.seasonNumber(), position, String.valueOf(episode.getId()),
                controller.premiumStatus(), hls, controller.externalId(), controller.mediaName(), hasRecap, recapStartIn,
                controller.mediaGenre(), controller.mediaCover(), Float.parseFloat(episode.getVoteAverage()), header, userAgent, hasHeader);
        player.playMedia(player.currentLink);
        dialog.dismiss();
    }
}
