package app.callbacks;

import android.net.Uri;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.PlaybackLauncher;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;

/**
 * Restarts playback with a subtitle file at a fixed path, titled after the chosen source. index
 * must be within sources, or get throws IndexOutOfBoundsException.
 */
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

        // This fixed path has to match the directory where subtitle files are written,
        // getExternalFilesDir on the data directory path, which ends in files/data.
        String path = "file:///storage/emulated/0/Android/data/" + token.getPackageName() + "/files/data/1.vtt";
        String title =((bg.SubtitleEntry) this.sources.get(index)).a();
        // Fields passed as null or 0f are cleared in the new link, not carried over from the
        // current one.
        MediaLink link =MediaLink.create(token.J().s(),
                title,
                token.J().r(),
                token.J().o(),
                token.J().f(),
                String.valueOf(token.J().t()),
                String.valueOf(token.J().m()),
                String.valueOf(PlaybackLauncher.d(token, Uri.parse(path))),null,null,null,null,null,null,null,
                null,null,
                token.J().j.b,
                token.J().c(),
                token.J().k(),
                token.J().n0.b,
                token.J().o0.b,
                token.J().l(),
                null,
                0f,
                token.J().h(),
                token.J().g(),
                token.J().g.b);
        token.currentLink = link;
        token.resumePlayback(token.currentLink);

        token.J().x();

        token.J().D(title);
    }
}
