/*
 * Applies the subtitle chosen at index from the host's source list to the player and resumes
 * playback. It points the new subtitle at a fixed local .vtt file, rebuilds the player's MediaLink
 * from the controller's current values with that subtitle, stores the link as currentLink, resumes
 * playback, and then tells the controller the subtitle's name.
 */
package app.callbacks;

import android.net.Uri;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.PlaybackLauncher;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;

public final class PlayerStartTask implements Runnable {

    public final SubtitleCallback host;
    public final List sources;
    public final int index;

    public PlayerStartTask(SubtitleCallback host, ArrayList sources, int index) {
        this.host = host;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer token = this.host.player;

        // The subtitle always points at data/1.vtt in the app's external files area, built from
        // the package name, whichever item index selects.
        String path = "file:///storage/emulated/0/Android/data/" + token.getPackageName() + "/files/data/1.vtt";
        // index must lie within sources, or get throws. The item's label is used both as the
        // link's second value and as the subtitle name set at the end.
        String title =((subtitles.SubtitleItem) this.sources.get(index)).getLabel();
        // Every other value is copied from the controller as it stands now. Only the subtitle slot
        // changes, to the URI that PlaybackLauncher.d returns for the local path. The unset slots
        // get null, and 0f for the float.
        MediaLink link =MediaLink.create(token.getController().getMediaId(),
                title,
                token.getController().getQuality(),
                token.getController().getMediaType(),
                token.getController().getTitle(),
                String.valueOf(token.getController().getStreamUrl()),
                String.valueOf(token.getController().getArtwork()),
                String.valueOf(PlaybackLauncher.d(token, Uri.parse(path))),null,null,null,null,null,null,null,
                null,null,
                token.getController().hls.get(),
                token.getController().getMediaCategory(),
                token.getController().getDrmLicenseUrl(),
                token.getController().drmSupport.get(),
                token.getController().vipState.get(),
                token.getController().getExternalId(),
                null,
                0f,
                token.getController().getPosterPath(),
                token.getController().getBackdropPath(),
                token.getController().mediaGenreId.get());
        // currentLink is assigned first because resumePlayback is passed that field, so the
        // player's stored link and the resumed one stay the same.
        token.currentLink = link;
        token.resumePlayback(token.currentLink);

        token.getController().onSubtitlesApplied();

        token.getController().setSubtitleName(title);
    }
}
