/*
 * Runnable whose action code, fixed at construction, chooses what to do with a target and a
 * payload. Code 0 switches the player to a chosen subtitle. It reads the current playback fields
 * from the player's delegate and builds a MediaLink that carries the subtitle's resolved URI. It
 * then makes that link current, resumes playback with it, resets the delegate's subtitles and
 * stores the new language. Any other code passes target and payload to a static method on the
 * target's type.
 */
package app.callbacks;

import android.net.Uri;

import app.media.MediaLink;
import app.playback.PlaybackParams;
import app.subtitles.SubtitleTrack;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

public final class PlayerRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object payload;

    public PlayerRunnable(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                // For this case, target must be a SubtitleDownloadObserver and payload a
                // SubtitleTrack.
                EasyPlexMainPlayer player = ((SubtitleDownloadObserver) target).player;
                String mediaId = ((PlaybackParams) player.getPlayerDelegate()).getMediaId();
                String mediaType = ((PlaybackParams) player.getPlayerDelegate()).getMediaType();
                String quality = ((PlaybackParams) player.getPlayerDelegate()).getQuality();
                String mediaName = ((PlaybackParams) player.getPlayerDelegate()).getMediaName();
                // Season and episode numbers are turned into strings because MediaLink.create
                // takes them as text.
                String seasonNumber = String.valueOf(((PlaybackParams) player.getPlayerDelegate()).getSeasonNumber());
                String streamUrl = ((PlaybackParams) player.getPlayerDelegate()).getStreamUrl();
                String episodeNumber = String.valueOf(((PlaybackParams) player.getPlayerDelegate()).getEpisodeNumber());
                SubtitleTrack subtitle = (SubtitleTrack) payload;
                // The subtitle URL is parsed, resolved against the player and turned into a string
                // inside the link. getEpisodeId must parse as a decimal int, or Integer.parseInt
                // throws NumberFormatException. Argument order matters: create takes the name
                // before quality and the stream URL before episode and season, unlike the order in
                // which they are read above.
                MediaLink link = MediaLink.create(mediaId, mediaType, mediaName, quality, streamUrl, episodeNumber, seasonNumber, String.valueOf(PlaybackLauncher.resolveUri(player, Uri.parse(subtitle.getUrl()))), Integer.parseInt(player.getPlayerDelegate().getEpisodeId()), player.getPlayerDelegate().getPosterUrl(), player.getPlayerDelegate().getBackdropUrl(), player.getPlayerDelegate().getSeriesTitle(), player.getPlayerDelegate().getSeasonId(), player.getPlayerDelegate().getEpisodeName(), player.getPlayerDelegate().genres.get(), player.getPlayerDelegate().getBackdropUrl(), player.getPlayerDelegate().getDrmUrl(), player.getPlayerDelegate().drmLicense.get(), player.getPlayerDelegate().getVoteAverage(), player.getPlayerDelegate().getNextEpisodeId(), player.getPlayerDelegate().premium.get(), player.getPlayerDelegate().hlsEnabled.get(), player.getPlayerDelegate().getEmbedUrl(), player.getPlayerDelegate().getSubtitleType(), player.getPlayerDelegate().externalLink.get(), player.getPlayerDelegate().getCoverUrl(), player.getPlayerDelegate().getTrailerUrl(), player.getPlayerDelegate().animeFlag.get());
                // The new link is recorded as currentLink, and playback then resumes with that
                // same link.
                player.currentLink = link;
                player.resumePlayback(link);
                ((PlaybackParams) player.getPlayerDelegate()).resetSubtitles();
                EasyPlexMainPlayer selfReference = player.selfReference;
                // selfReference can be null. Its dialogs are dismissed only when it is set.
                if (selfReference != null) {
                    selfReference.dismissDialogs();
                }
                PlaybackParams playerDelegate = player.getPlayerDelegate();
                // The language is stored after resetSubtitles, so the reset cannot undo it.
                String subtitleLang = subtitle.getLanguage();
                ((PlaybackParams) playerDelegate).setSubtitleLanguage(subtitleLang);
                return;
            default:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) target, (String) payload);
                return;
        }
    }
}
