/*
 * Rebuilds the player's media link for an episode after a subtitle track is chosen. The source URL
 * is first pointed at a local extracted subtitle file. A new link is then assembled from the
 * controller's stream, episode, season and DRM values, and playback resumes with it, after which
 * the controller takes the track's URL. Kind 3 forwards a login button and fetched app settings to
 * a static helper.
 */
package app.callbacks;

import android.net.Uri;

import app.media.MediaLink;
import app.playback.PlaybackParams;
import app.subtitles.SubtitleTrack;
import app.ui.listeners.PlaybackLauncher;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

/**
 * Dispatches on kind with first and second cast per branch. Only kind 0 has local logic. (The
 * AppLovin, IronSource and InMobi internal lambdas once merged here were dropped.)
 */
public final class PlayerRunnable2 implements Runnable
{
    /**
     * Untyped payloads that each branch casts to its own types. A mismatch with kind throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public PlayerRunnable2(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:

                // Kind 0 expects a SubtitleLoadObserver and one SubtitleTrack. The player is taken
                // from the observer.
                SubtitleLoadObserver observer = (SubtitleLoadObserver) first;
                SubtitleTrack track = (SubtitleTrack) second;
                EasyPlexMainPlayer player = observer.player;
                // Point the player at the extracted subtitle file matching the track format
                if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("ass"))
                {
                    player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ass";
                }
                else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("vtt"))
                {
                    player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.vtt";
                }
                else
                {
                    // A null, empty or unrecognized format falls back to the srt file path.
                    player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
                }

                // Unlike the list-based path in ActionRunnable, the subtitle URL put into the link
                // is the controller's existing one. The new track's URL reaches the controller
                // only at the end.
                String mediaId = ((PlaybackParams) player.getController()).getMediaId();
                String subtitleUrl = ((PlaybackParams) player.getController()).getSubtitleUrl();
                String mediaType = ((PlaybackParams) player.getController()).getMediaType();
                String quality = player.getController().getQuality();
                String artwork = String.valueOf(player.getController().getArtwork());
                // Integer.parseInt throws NumberFormatException if the controller's episode id is
                // null or not numeric. That happens before currentLink changes, though
                // currentSourceUrl has already been rewritten.
                MediaLink link = MediaLink.create(mediaId, subtitleUrl, quality, mediaType,
                        player.getController().getTitle(),
                        String.valueOf(player.getController().getStreamUrl()), artwork,
                        String.valueOf(PlaybackLauncher.resolveUri(player, Uri.parse(player.currentSourceUrl))),
                        Integer.parseInt(player.getController().getEpisodeId()),
                        player.getController().getSeasonId(),
                        player.getController().getSeasonNumber(),
                        player.getController().getEpisodeName(),
                        player.getController().getEpisodeName(),
                        player.getController().getEpisodeTmdbId(),
                        player.getController().tvSeasonId.get(),
                        player.getController().getSeasonNumber(),
                        player.getController().getCurrentEpisode(),
                        player.getController().hls.get(),
                        player.getController().getMediaCategory(),
                        ((PlaybackParams) player.getController()).getDrmLicenseUrl(),
                        player.getController().drmSupport.get(),
                        player.getController().vipState.get(),
                        player.getController().getExternalId(),
                        player.getController().getMediaGenre(),
                        player.getController().streamType.get(),
                        player.getController().getPosterPath(),
                        player.getController().getBackdropPath(),
                        player.getController().mediaGenreId.get());
                // Assigned before resumePlayback, so the field already refers to the link being
                // played.
                player.currentLink = link;
                player.resumePlayback(link);
                player.getController().onSubtitlesApplied();
                // Without a selfReference, dismissal is skipped and the subtitle URL is still set.
                if (player.selfReference != null)
                {
                    player.selfReference.dismissDialogs();
                }
                player.getController().setSubtitleUrl(track.getUrl());
                return;
            case 3:
                // Kind 3 expects a LoginButton and FetchedAppSettings. Any kind other than 0 and 3
                // does nothing.
                LoginButton.b((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
        }
    }
}
