/*
 * Runnable that switches playback to a subtitle file kept at a fixed local path. It takes the
 * track at position in the subtitles list for its label, builds a new MediaLink from the player
 * controller's current media fields plus that path, and restarts playback with it. The picker
 * supplies the player activity. The steps run in this order: store the link, resume playback,
 * refresh the controller's subtitles, select the label.
 */
package app.callbacks;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaLink;
import playercontroller.PlayerController;
import app.subtitles.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleFileLoader implements Runnable {
    /**
     * Track list indexed by position; get throws IndexOutOfBoundsException if position is outside
     * it.
     */
    public final List subtitles;
    public final int position;

    public SubtitleFileLoader(SubtitlePickerCallback subtitlePickerCallback, ArrayList arrayList, int i) {
        this.picker = subtitlePickerCallback;
        this.subtitles = arrayList;
        this.position = i;
    }

    /**
     * Supplies the player activity through its playerRef field.
     */
    public final SubtitlePickerCallback picker;

    @Override
    public final void run() {

        EasyPlexMainPlayer easyPlexMainPlayer = picker.playerRef;
        StringBuilder sb = new StringBuilder();
        sb.append("file:///storage/emulated/0/Android/data/");
        sb.append(easyPlexMainPlayer.getPackageName());
        sb.append("/files/data/1.srt");

        String sb2 = sb.toString();
        // Only the track's label is used; its own URL is not read here.
        SubtitleTrack subtitleFile = (SubtitleTrack) this.subtitles.get(this.position);
        String subtitleLabel = subtitleFile.getLabel();

        // The label and the local path fill the second and eighth arguments, and the rest are
        // copied from the controller. Unlike the selection observer, the episode-number slot after
        // the nine nulls is null and the controller's subtitle URL is passed.
        easyPlexMainPlayer.currentLink = MediaLink.create(((PlayerController) easyPlexMainPlayer.getControls()).getMediaType(),
                subtitleLabel,
                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaId(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaQuality(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaTitle(),
                String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaUrl()),
                String.valueOf(((PlayerController) easyPlexMainPlayer.getControls()).getMediaPoster()),
                sb2,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ((PlayerController) easyPlexMainPlayer.getControls()).seasonNumber.get(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getSeasonId(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeId(),
                ((PlayerController) easyPlexMainPlayer.getControls()).episodeIndex.get(),
                ((PlayerController) easyPlexMainPlayer.getControls()).seasonIndex.get(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getEpisodeName(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getSubtitleUrl(),
                ((PlayerController) easyPlexMainPlayer.getControls()).hlsFlag.get(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaGenre(),
                ((PlayerController) easyPlexMainPlayer.getControls()).getMediaBackdrop(),
                ((PlayerController) easyPlexMainPlayer.getControls()).downloadFlag.get());
        // Playback restarts from the rebuilt link before the controller refreshes its subtitle
        // list and selects the track by label.
        easyPlexMainPlayer.resumePlayback(easyPlexMainPlayer.currentLink);
        ((PlayerController) easyPlexMainPlayer.getControls()).refreshSubtitles();
        ((PlayerController) easyPlexMainPlayer.getControls()).selectSubtitle(subtitleLabel);
    }
}
