/*
 * A Runnable that holds a kind and two untyped arguments and performs one of three actions when
 * run. Kind 0 rebuilds the player's current MediaLink from the controller's playback parameters,
 * using the first downloaded subtitle as its local path. It then starts playback with that link,
 * clears the parameters and writes the subtitle label back. Kinds 3 and 4 call
 * AppLovinAdapterAdViewListener.a and LoginLogger.a with the pair.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.login.LoginLogger;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import playercontroller.PlayerController;
import app.media.MediaLink;
import app.playback.PlaybackParams;
import app.subtitles.SubtitleTrack;
import app.ui.listeners.PlaybackLauncher;

import java.util.List;

/**
 * Runs the action picked by {@code kind} with the two stored arguments.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Kind 0 expects a SubtitleDownloadObserver and a list of SubtitleTrack. Kinds 3 and 4
     * pass the pair straight to a static method, so the argument types must match the kind. (The
     * AppLovin, IronSource and BidMachine internal lambdas once merged here were dropped.)
     */
    public final int kind;
    /**
     * Cast only inside run, so a mismatch with kind surfaces as a ClassCastException when the
     * runnable executes.
     */
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        // Kinds other than 0, 3 and 4 do nothing.
        switch (kind) {
            case 0: {
                // Every field is read from the controller here, before clear() runs after
                // playMedia, because clearing first would lose them.
                EasyPlexMainPlayer player = ((SubtitleDownloadObserver) first).player;
                String videoId = ((PlaybackParams) player.getController()).getVideoId();
                String subtitleUrl = ((PlaybackParams) player.getController()).getSubtitleUrl();
                String mediaType = ((PlaybackParams) player.getController()).getMediaType();
                String mediaName = ((PlaybackParams) player.getController()).getMediaName();
                String episodeNumber = String.valueOf(((PlaybackParams) player.getController()).getEpisodeNumber());
                String serieName = ((PlaybackParams) player.getController()).getSerieName();
                String seasonNumber = String.valueOf(((PlaybackParams) player.getController()).getSeasonNumber());
                List subtitles = ((List) second);
                // Only the first track is used, and an empty list throws
                // IndexOutOfBoundsException. Its URL is parsed, resolved against the player, and
                // kept as text.
                String subtitlePath = String.valueOf(PlaybackLauncher.resolveUri(player, Uri.parse(((SubtitleTrack) subtitles.get(0)).getUrl())));
                // parseInt throws NumberFormatException for a null or non-numeric episode id; for
                // example, "12" becomes 12.
                Integer episodeId = Integer.parseInt(((PlaybackParams) player.getController()).getEpisodeId());
                String seasonId = ((PlaybackParams) player.getController()).getSeasonId();
                String mediaId = ((PlaybackParams) player.getController()).getMediaId();
                String currentQuality = ((PlaybackParams) player.getController()).getCurrentQuality();
                String artworkUrl = ((PlaybackParams) player.getController()).getArtworkUrl();
                String posterUrl = ((PlaybackParams) player.getController()).getPosterUrl();
                Integer hlsMode = player.getController().hlsMode.get();
                String linkedMediaId = ((PlaybackParams) player.getController()).getMediaId();
                Integer premium = ((PlaybackParams) player.getController()).getPremium();
                int mediaTypeCode = player.getController().mediaTypeCode.get();
                // currentLink is assigned before playMedia receives the same link, so the field
                // already holds it during the call.
                player.playMedia(player.currentLink = MediaLink.create(videoId, subtitleUrl, mediaName, mediaType, serieName,
                        seasonNumber, episodeNumber, subtitlePath, episodeId, seasonId, mediaId, currentQuality, artworkUrl,
                        posterUrl, hlsMode, linkedMediaId, premium, mediaTypeCode,
                        ((PlaybackParams) player.getController()).getPreviewUrl(),
                        ((PlaybackParams) player.getController()).getGenreName(),
                        player.getController().drmEnabled.get(),
                        player.getController().trailerMode.get(),
                        ((PlaybackParams) player.getController()).getDrmUuid(),
                        ((PlaybackParams) player.getController()).getDrmLicenseUrl(),
                        player.getController().skipRecap.get(),
                        ((PlaybackParams) player.getController()).getOverview(),
                        ((PlaybackParams) player.getController()).getPlayerTitle(),
                        player.getController().embedFlag.get()));
                ((PlaybackParams) player.getController()).clear();
                // Runs after the parameters are cleared; refresh is skipped when no self reference
                // is set.
                EasyPlexMainPlayer selfReference = player.selfReference;
                if (selfReference != null) {
                    selfReference.refresh();
                }
                PlayerController controller = player.getController();
                // The label is set after clear(), so the clear does not wipe it.
                String label = ((SubtitleTrack) subtitles.get(0)).getLabel();
                ((PlaybackParams) controller).setSubtitleLabel(label);
                break;
            }
            case 3:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) first, (AppLovinAd) second);
                break;
            case 4:
                LoginLogger.a((LoginLogger) first, (Bundle) second);
                break;
        }
    }

}
