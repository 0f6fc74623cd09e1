/*
 * Holds the SubtitleCallback, the filtered subtitle list and the chosen index. When run, it
 * rebuilds the player's media link from the controller's current fields, with the chosen
 * subtitle's name and a fixed local subtitle path. It then restarts playback with that link and
 * updates the controller's subtitle state.
 */
package app.callbacks;

import android.net.Uri;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable with two modes, fixed by the constructor used. Type 0 applies a chosen external
 * subtitle to the player. (Type 1, a Custom Tabs engagement-signal lambda of androidx.browser, was
 * dropped.)
 */
public final class PlayerTask implements Runnable {
    public final int type;
    /**
     * Position in the payload list; an index outside the list throws IndexOutOfBoundsException
     * when run.
     */
    public final int index;
    public final Object payload;
    public final Object target;

    /**
     * The only constructor, so every instance runs with type 0.
     */
    public PlayerTask(SubtitleCallback subtitleCallback, ArrayList arrayList, int i) {
        this.type = 0;
        this.target = subtitleCallback;
        this.payload = arrayList;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Restarts playback with the subtitle picked at the given index.
                EasyPlexMainPlayer easyPlexMainPlayer = ((SubtitleCallback) this.target).player;
                // Points at data/1.ssa under the app's external files directory; uriToPath turns
                // this file URI into the path stored in the link.
                String str = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.ssa";
                String subtitleName = ((subtitles.ExternalSubtitle) ((List) this.payload).get(this.index)).getName();
                String mediaId = easyPlexMainPlayer.getPlayerController().getMediaId();
                String mediaName = easyPlexMainPlayer.getPlayerController().getMediaName();
                String mediaType = easyPlexMainPlayer.getPlayerController().getMediaType();
                String episodeNumber = String.valueOf(easyPlexMainPlayer.getPlayerController().getEpisodeNumber());
                // The new link is stored in currentLink in the same expression that passes it to
                // resumePlayback, so the field matches what is played. The nulls and 0.0f fill
                // link fields this path does not supply.
                easyPlexMainPlayer.resumePlayback(easyPlexMainPlayer.currentLink = app.media.MediaLink.create(mediaId, subtitleName, mediaType, mediaName, easyPlexMainPlayer.getPlayerController().getMediaUrl(), String.valueOf(easyPlexMainPlayer.getPlayerController().getSeasonNumber()), episodeNumber, String.valueOf(app.ui.listeners.PlaybackLauncher.uriToPath(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, easyPlexMainPlayer.getPlayerController().mediaGenre.get(), easyPlexMainPlayer.getPlayerController().getEpisodeId(), easyPlexMainPlayer.getPlayerController().getEpisodePosterUrl(), easyPlexMainPlayer.getPlayerController().currentSeasonId.get(), easyPlexMainPlayer.getPlayerController().currentEpisodeName.get(), easyPlexMainPlayer.getPlayerController().getImdbId(), null, 0.0f, easyPlexMainPlayer.getPlayerController().getDrmUuid(), easyPlexMainPlayer.getPlayerController().getDrmLicenseUrl(), easyPlexMainPlayer.getPlayerController().mediaTitle.get()));
                // The reset comes before setSubtitleName, so the chosen name is the value left
                // afterwards.
                easyPlexMainPlayer.getPlayerController().resetSubtitles();
                easyPlexMainPlayer.getPlayerController().setSubtitleName(subtitleName);
                return;
        }
    }

}
