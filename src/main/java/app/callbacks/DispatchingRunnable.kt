/*
 * Runs one deferred action picked by kind, and each branch casts target and argument to the types
 * it needs. Kind 0 points the player at a local subtitle file, rebuilds the current MediaLink and
 * plays it with the chosen track selected. Kind 3 reports loaded DRM keys to a listener, and kind
 * 5 runs a task while logging any throwable. run takes no input, so everything it uses must be
 * captured at construction. A mistyped value only fails when the runnable executes.
 */
package app.callbacks

import android.net.Uri
import app.media.MediaLink
import app.playback.PlaybackParams
import app.subtitles.SubtitleTrack
import app.ui.listeners.PlaybackLauncher
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.ironsource.mediationsdk.logger.IronSourceError
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.cache.PersistingOptionsObserver
import listeners.PlayerState
import listeners.PlayerStateBroadcaster

/**
 * [Runnable] whose work is chosen by [kind]. It runs one deferred action on
 * [target], with [argument] as its input.
 */
class DispatchingRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            RUN_SUBTITLE_SELECTION -> {
                val observer = target as SubtitleSelectionObserver
                val track = argument as SubtitleTrack
                val format = track.format
                val player = observer.player
                // Point the player at the local subtitle file that matches the track's format
                if (format != null && track.format!!.isNotEmpty() && track.format == "ass") {
                    player.subtitleUri =
                        "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.ass"
                } else if (track.format != null && track.format!!.isNotEmpty() && track.format == "vtt") {
                    player.subtitleUri =
                        "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.vtt"
                } else {
                    player.subtitleUri =
                        "file:///storage/emulated/0/Android/data/" + player.packageName + "/files/data/1.srt"
                }
                // These values are read after subtitleUri is set, because resolveFileType below
                // reads that URI.
                val videoId = player.playbackParams.videoId
                val mediaType = player.playbackParams.mediaType
                val currentQuality = player.playbackParams.currentQuality
                val mediaName = player.playbackParams.mediaName.toString()
                val mediaCover = player.playbackParams.mediaCover
                val mediaUri = player.playbackParams.mediaUri.get().toString()
                // Rebuilds the media from the current playback params plus the track's url and the
                // resolved file type. The slots passed as null carry no value.
                val media = MediaLink.create(
                    videoId,
                    track.url,
                    currentQuality,
                    mediaType,
                    mediaCover,
                    mediaUri,
                    mediaName,
                    PlaybackLauncher.resolveFileType(player, Uri.parse(player.subtitleUri)).toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    player.playbackParams.serieId,
                    player.playbackParams.seasonId.get(),
                    player.playbackParams.getEpisodeName(),
                    player.playbackParams.getSeasonNumber(),
                    player.playbackParams.episodeId.get(),
                    player.playbackParams.episodeNumber.get(),
                    player.playbackParams.serieName,
                    null,
                    player.playbackParams.episodePoster.get(),
                    player.playbackParams.getMediaGenre(),
                    player.playbackParams.contentRating,
                    player.playbackParams.streamLink.get()
                )
                // The new media is stored before playMedia so that currentMedia matches what
                // plays. Subtitles are then cleared, reloaded on the active player if one exists,
                // and finally the track's url is selected.
                player.currentMedia = media
                player.playMedia(media)
                player.playbackParams.clearSubtitles()
                val activePlayer = player.activePlayer
                activePlayer?.reloadSubtitles()
                val controller = player.playbackParams
                val subtitleUrl = track.url
                (controller as PlaybackParams).selectSubtitle(subtitleUrl)
            }

            // Forwards to the controller's h with the argument cast to a map. Both casts are
            // nullable, so either value may be null here.
            RUN_DTB_PROCESS_RESULT -> DTBAdMRAIDBannerController.h(
                target as DTBAdMRAIDBannerController?,
                @Suppress("UNCHECKED_CAST")
                (argument as Map<String, Any?>?)
            )

            // After the first cast, target is smart-cast, so mediaPeriodId is read from the same
            // dispatcher as windowIndex.
            RUN_EXOPLAYER_FLUSH_DRM_EVENTS -> (argument as DrmSessionEventListener).onDrmKeysLoaded(
                (target as DrmSessionEventListener.EventDispatcher).windowIndex,
                target.mediaPeriodId
            )

            RUN_CACHE_TASK -> {
                val task = argument as Runnable
                val cache = target as PersistingOptionsObserver
                // Any throwable from the task, including Errors, is caught and logged at ERROR
                // through the current Sentry hub's logger, so it never escapes run. The cast of
                // target still throws first if target has the wrong type.
                try {
                    task.run()
                } catch (t: Throwable) {
                    Sentry.getCurrentHub().options.logger.log(
                        SentryLevel.ERROR,
                        "Serialization task failed",
                        t
                    )
                }
            }

            else -> {
                // Notifies every listener of the new player state
                val obs = target as PlayerStateBroadcaster
                val playerState = argument as PlayerState
                // Each listener receives the owner's instance, not the broadcaster, together with
                // the same state. An empty listener list does nothing.
                for (listener in obs.owner.listeners) {
                    listener.onSeek(obs.owner.instance, playerState)
                }
            }
        }
    }

    /**
     * Kinds 0, 1, 3 and 5 are matched by value and every other value is the broadcast. A new kind needs a
     * new constant and branch, not a reused number.
     */
    companion object {
        private const val RUN_SUBTITLE_SELECTION: Int = 0
        private const val RUN_DTB_PROCESS_RESULT: Int = 1
        private const val RUN_APPLOVIN_ON_AD_LOADED: Int = 2
        private const val RUN_EXOPLAYER_FLUSH_DRM_EVENTS: Int = 3
        private const val RUN_IRONSOURCE_BANNER_AUTO_CLICK: Int = 4
        private const val RUN_CACHE_TASK: Int = 5
    }
}
