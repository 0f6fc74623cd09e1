/*
 * Runs one deferred action, chosen by a kind that is fixed at construction, with two untyped
 * payloads whose expected types depend on that kind. For a subtitle choice, it points the player's
 * source at a local extracted subtitle file. It then rebuilds the media link from the controller's
 * current values plus the first track's URL, and resumes playback with that link. For the
 * viewed-reels case, it empties the persistent store and then the in-memory id set before
 * notifying an optional callback.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Log;

import app.media.MediaLink;
import app.subtitles.SubtitleTrack;
import app.ui.listeners.PlaybackLauncher;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.elvatia.ui.reels.ViewedReelsManager;

import java.util.List;

/**
 * Dispatches on kind, casting first and second to the types each branch needs. Only kind 0 and
 * kind 6 contain local logic; kind 1 hands over to ApsAsyncUtil, and any other kind does nothing.
 */
public final class ActionRunnable implements Runnable
{
    /**
     * Untyped payloads. Their runtime types must match what the branch for kind casts them to, or
     * run throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionRunnable(int kind, Object first, Object second)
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

                // Kind 0 expects a SubtitleLoader and a list of tracks. Only element 0 is read, so
                // an empty list makes get(0) throw IndexOutOfBoundsException before the player is
                // touched.
                SubtitleLoader loader = (SubtitleLoader) first;
                List<SubtitleTrack> tracks = (List<SubtitleTrack>) second;
                // Point the player at the extracted subtitle file matching the track format
                if (tracks.get(0).getFormat() != null && !tracks.get(0).getFormat().isEmpty() && tracks.get(0).getFormat().equals("ass"))
                {
                    loader.player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + loader.player.getPackageName() + "/files/data/1.ass";
                }
                else
                {
                    if (tracks.get(0).getFormat() != null && !tracks.get(0).getFormat().isEmpty() && tracks.get(0).getFormat().equals("vtt"))
                    {
                        loader.player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + loader.player.getPackageName() + "/files/data/1.vtt";

                    }
                    else
                    {
                        // A null, empty or unrecognized format lands here, so the player always
                        // gets some local subtitle path.
                        loader.player.currentSourceUrl = "file:///storage/emulated/0/Android/data/" + loader.player.getPackageName() + "/files/data/1.srt";
                    }
                }

                // These values are copied unchanged from the controller, so the new link differs
                // from the current one only in its subtitle fields.
                String mediaId = loader.player.getController().getMediaId();
                String mediaType = loader.player.getController().getMediaType();
                String quality = loader.player.getController().getQuality();
                String artwork = String.valueOf(loader.player.getController().getArtwork());
                String title = loader.player.getController().getTitle();
                String streamUrl = String.valueOf(loader.player.getController().getStreamUrl());
                String subtitleUrl = tracks.get(0).getUrl();
                String subtitleUri = String.valueOf(PlaybackLauncher.resolveUri(loader.player, Uri.parse(loader.player.currentSourceUrl)));
                Integer currentEpisode = loader.player.getController().getCurrentEpisode();
                int hls = loader.player.getController().hls.get();
                // The eight nulls, and the null after getExternalId, sit in the positions where
                // PlayerRunnable2 passes episode, season and genre data, so a link built here
                // carries none of them.
                MediaLink link = MediaLink.create(mediaId, subtitleUrl, quality, mediaType, title, streamUrl, artwork, subtitleUri,
                        null, null, null, null, null, null, null, null,
                        currentEpisode, hls, loader.player.getController().getMediaCategory(),
                        loader.player.getController().getDrmLicenseUrl(),
                        loader.player.getController().drmSupport.get(),
                        loader.player.getController().vipState.get(),
                        loader.player.getController().getExternalId(), null,
                        loader.player.getController().streamType.get(),
                        loader.player.getController().getPosterPath(),
                        loader.player.getController().getBackdropPath(),
                        loader.player.getController().mediaGenreId.get());
                // The link is stored before resumePlayback receives the same object, so the
                // player's field already refers to the link being played.
                loader.player.currentLink = link;
                loader.player.resumePlayback(loader.player.currentLink);
                loader.player.getController().onSubtitlesApplied();
                // With no selfReference, dialog dismissal is skipped and the rest of the step
                // still runs.
                if (loader.player.selfReference != null)
                {
                    loader.player.selfReference.dismissDialogs();
                }
                // The controller's subtitle URL is set last, to the first track's remote URL,
                // after playback has resumed.
                loader.player.getController().setSubtitleUrl(tracks.get(0).getUrl());
                return;
            case 1:
                ApsAsyncUtil.d((ApsAsyncUtil.ApsReturnRunnable) this.first, (ApsAsyncUtil.ApsExecutionListener) this.second);
                return;
            case 6:
                // Kind 6 expects a ViewedReelsManager and a callback, which may be null.
                ViewedReelsManager manager = (ViewedReelsManager) this.first;
                ViewedReelsManager.ViewedReelsCallback callback = (ViewedReelsManager.ViewedReelsCallback) this.second;
                try
                {
                    // The store is cleared before the in-memory set. If clearAll throws, viewedIds
                    // keeps its ids and the callback gets onCacheCleared instead of onAllCleared.
                    manager.dao.clearAll();
                    // Clearing while holding the set's monitor excludes any other code that
                    // synchronizes on the same set.
                    synchronized (manager.viewedIds)
                    {
                        manager.viewedIds.clear();
                    }
                    if (callback != null) callback.onAllCleared();
                }
                catch (Exception e)
                {
                    Log.e("ViewedReelsManager", "Error limpiando reels vistos", e);
                    if (callback != null) callback.onCacheCleared();
                }
                return;
        }
    }
}
