/*
 * When a server row is clicked, the chosen server's URL is sent, together with each episode of the
 * media source, to the playback launcher's server-selected handler. The owner holder's activity is
 * used for the call, and the dialog is hidden.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import java.util.ArrayList;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class EpisodeServerSelectListener implements View.OnClickListener {
    public final HistorySourcesCallback owner;
    public final MediaSource episode;
    public final ArrayList servers;
    public final int position;
    public final Dialog dialog;

    public EpisodeServerSelectListener(HistorySourcesCallback owner, MediaSource episode, ArrayList arrayAdapter, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.servers = arrayAdapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HistorySourcesCallback callback = this.owner;

        // The handler is called once per episode with the same URL. An empty episode list launches
        // nothing and leaves the dialog open.
        for (Episode e : this.episode.getEpisodes()) {
            // servers must hold ServerItem entries and position must be in range, or the cast or
            // get throws.
            PlaybackLauncher.onServerSelected(callback.holder.activity,
                    ((ServerItem) servers.get(position)).url, e);
            dialog.hide();
        }
    }
}
