/*
 * Click handler for one quality choice. It takes the URL of the server at serverIndex and the
 * episode's stream link at index, starts playback through the callback's holder, and then hides
 * the dialog. The same index selects the stream link and is passed as the playback index, so it
 * must lie within the episode's stream link list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;

public final class QualityClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    public final ArrayList servers;
    public final Episode episode;
    public final int serverIndex;
    public final StreamSourceCallback callback;

    public QualityClickListener(StreamSourceCallback callback, Episode episode, int index, ArrayList servers, int serverIndex, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
        this.servers = servers;
        this.serverIndex = serverIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceCallback callback = this.callback;
        // getClass() makes a null callback fail here, before the URL is read.
        callback.getClass();
        String url = ((ServerItem)this.servers.get(this.serverIndex)).url;
        Episode episode = this.episode;
        List<StreamLink> streamLinks = episode.getStreamLinks();
        int i = this.index;
        callback.holder.startPlayback(i, url, episode, streamLinks.get(i));
        // hide() keeps the dialog object instead of dismissing it, so its dismiss listeners do not
        // run.
        this.dialog.hide();
    }
}
