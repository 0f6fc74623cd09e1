/*
 * On click, the chosen server's URL and each episode of the media source go to the playback
 * launcher's stream handler through the owner holder's activity, and the dialog is then hidden.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import java.util.ArrayList;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class EpisodeServerStreamListener implements View.OnClickListener {
    public final HistorySourcesCallback owner;
    public final MediaSource episode;
    public final ArrayList servers;
    public final int position;
    public final Dialog dialog;

    public EpisodeServerStreamListener(HistorySourcesCallback owner,MediaSource episode, ArrayList arrayAdapter, int position, Dialog dialog) {
        this.owner = owner;
        this.servers = arrayAdapter;
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        HistorySourcesCallback callback = this.owner;

        // One stream call is made per episode, all with the same URL. With no episodes, nothing
        // streams and the dialog is not hidden.
        for (Episode e : this.episode.getEpisodes()) {
            // The element at position must be a ServerItem, or the cast throws.
            PlaybackLauncher.onServerStream(callback.holder.activity,
                    ((ServerItem) servers.get(position)).url, e);
            dialog.hide();
        }
    }
}
