/*
 * RxJava observer that acts only in onNext; subscribe, complete and error have empty handlers.
 * Both direct-apply paths build a new MediaLink from the player controller's current fields plus
 * the track's resolved path, call resumePlayback, refresh subtitles, dismiss open dialogs and then
 * select the label. The archived paths start a SubtitleDownloadTask writing to a shared subs.zip,
 * show a toast and dismiss dialogs; applying the track is left to the callback given to the task.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.SubtitleDownloadTask;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.disposables.Disposable;
import app.media.MediaLink;
import playercontroller.PlayerController;
import io.reactivex.rxjava3.core.Observer;
import app.subtitles.SubtitleTrack;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a Media and switches the player to the subtitle track named subtitleName. If no track
 * matches, it falls back to the first track. Zipped tracks are downloaded and applied once
 * unzipped, and others are applied at once.
 */
public final class SubtitleSelectionObserver extends SubtitleLoader implements Observer {
    /**
     * Label that NameFilter compares against; when no track passes, the first track is used
     * instead.
     */
    public final String subtitleName;
    /**
     * The same activity is also passed to the SubtitleLoader superclass constructor.
     */
    public final EasyPlexMainPlayer player;

    public SubtitleSelectionObserver(EasyPlexMainPlayer easyPlexMainPlayer, String str) {
        super(easyPlexMainPlayer);
        player = easyPlexMainPlayer;
        subtitleName = str;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {

    }

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the stream emits anything but Media. The
        // null-or-empty test runs twice, on the getter and on the local copy; a Media with no
        // tracks causes no change.
        Media media = (Media) obj;
        if (media.getSubtitleTracks() != null && !media.getSubtitleTracks().isEmpty()) {
            List<SubtitleTrack> tracks = media.getSubtitleTracks();
            if (tracks != null && !tracks.isEmpty()) {
                // findFirst keeps the first track that passes NameFilter, and
                // OptionalStreamUtils.orElseNull turns an empty result into null, which leads to
                // the first-track fallback. The stream API needs API level 24, hence the
                // annotation on onNext.
                SubtitleTrack subtitleTrack = (SubtitleTrack) OptionalStreamUtils.orElseNull(tracks.stream().filter(new NameFilter(subtitleName)).findFirst());
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                if (subtitleTrack != null) {
                    // A getZip value of 1 marks an archived track. It is downloaded to subs.zip
                    // under the external files dir and handed to SubtitleCallbackHandler, which
                    // runs DispatchingRunnable once the file is unzipped.
                    if (subtitleTrack.getZip() == 1) {
                        new SubtitleDownloadTask(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleCallbackHandler(this, subtitleTrack)).execute(subtitleTrack.getUrl());
                        // The toast joins "The ", the track label and the ready_5sec string, and
                        // is shown with duration 1 (Toast.LENGTH_LONG) right after the download is
                        // started.
                        StringBuilder sb = new StringBuilder();
                        sb.append("The ");
                        sb.append(subtitleTrack.getLabel());
                        sb.append(easyPlexMainPlayer.getString(R.string.ready_5sec));
                        Toast.makeText(easyPlexMainPlayer, sb.toString(), 1).show();
                        // selfReference may be null, so dismissDialogs runs only when it is set.
                        if (easyPlexMainPlayer.selfReference != null) {
                            easyPlexMainPlayer.selfReference.dismissDialogs();
                        }
                    } else {
                        // The eighth argument is the track URL passed through
                        // PlaybackLauncher.resolvePath with the activity, and the subtitle-URL
                        // slot near the end is null. Episode number, season, episode ids and both
                        // indices are read from the controller.
                        easyPlexMainPlayer.currentLink = MediaLink.create(((PlayerController) easyPlexMainPlayer.getControls()).getMediaType(),
                                subtitleTrack.getLabel(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaId(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaQuality(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaTitle(),
                                String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaUrl()),
                                String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaPoster()),
                                String.valueOf(PlaybackLauncher.resolvePath(easyPlexMainPlayer, Uri.parse(subtitleTrack.getUrl()))),
                                null,
                                null,
                                null, null,
                                null,
                                null,
                                null,
                                null,
                                ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeNumber(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).seasonNumber.get(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getSeasonId(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeId(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).episodeIndex.get(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).seasonIndex.get(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeName(),
                                null,
                                ((PlayerController) easyPlexMainPlayer.getControls()).hlsFlag.get(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaGenre(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaBackdrop(),
                                ((PlayerController) easyPlexMainPlayer.getControls()).downloadFlag.get());
                        // Order: resume with the new link, refresh the controller's subtitles,
                        // dismiss dialogs, then select the track by label.
                        easyPlexMainPlayer.resumePlayback(easyPlexMainPlayer.currentLink);
                        ((PlayerController) easyPlexMainPlayer.getControls()).refreshSubtitles();
                        if (easyPlexMainPlayer.selfReference != null) {
                            easyPlexMainPlayer.selfReference.dismissDialogs();
                        }
                        ((PlayerController) easyPlexMainPlayer.getControls()).selectSubtitle(subtitleTrack.getLabel());
                    }
                } else if (tracks.get(0).getZip() == 1) {
                    // Same download-then-apply flow as the matched branch, using the same subs.zip
                    // path. The callback and its runnable receive the whole track list rather than
                    // one track.
                    new SubtitleDownloadTask(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new MultiCallback2(this, tracks)).execute(tracks.get(0).getUrl());
                    // The toast names the first track, since it is the one being downloaded.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("The ");
                    sb2.append(tracks.get(0).getLabel());
                    sb2.append(easyPlexMainPlayer.getString(R.string.ready_5sec));
                    Toast.makeText(easyPlexMainPlayer, sb2.toString(), 1).show();
                    if (easyPlexMainPlayer.selfReference != null) {
                        easyPlexMainPlayer.selfReference.dismissDialogs();
                    }
                } else {
                    // Fallback for an unarchived first track: the same link building as the
                    // matched branch, with tracks.get(0) supplying the label and the resolved
                    // path.
                    easyPlexMainPlayer.currentLink = MediaLink.create(((PlayerController) easyPlexMainPlayer.getControls()).getMediaType(),
                            tracks.get(0).getLabel(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getMediaId(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getMediaQuality(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getMediaTitle(),
                            String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaUrl()),
                            String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaPoster()),
                            String.valueOf(PlaybackLauncher.resolvePath(easyPlexMainPlayer, Uri.parse(tracks.get(0).getUrl()))),
                            null,
                            null,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeNumber(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).seasonNumber.get(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getSeasonId(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeId(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).episodeIndex.get(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).seasonIndex.get(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeName(),
                            null,
                            ((PlayerController) easyPlexMainPlayer.getControls()).hlsFlag.get(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getMediaGenre(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).getMediaBackdrop(),
                            ((PlayerController) easyPlexMainPlayer.getControls()).downloadFlag.get());
                    // Same order as the matched branch: resume, refresh, dismiss dialogs, select
                    // the label of the first track.
                    easyPlexMainPlayer.resumePlayback(easyPlexMainPlayer.currentLink);
                    ((PlayerController) easyPlexMainPlayer.getControls()).refreshSubtitles();
                    if (easyPlexMainPlayer.selfReference != null) {
                        easyPlexMainPlayer.selfReference.dismissDialogs();
                    }
                    ((PlayerController) easyPlexMainPlayer.getControls()).selectSubtitle(tracks.get(0).getLabel());
                }
            }
        }
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable t) {

    }
}
