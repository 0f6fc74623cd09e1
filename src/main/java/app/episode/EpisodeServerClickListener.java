/*
 * Handles a tap on one server entry in a dialog. It looks up that server's URL by the stored
 * position, hands the URL and the episode to the holder's listener for playback, and then hides
 * the dialog.
 */
package app.episode;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.video.model.ServerItem;

import java.util.ArrayList;

public final class EpisodeServerClickListener implements View.OnClickListener {
    public final EpisodeAdapterHolder presenter;
    public final LatestEpisodes episode;
    public final ArrayList<ServerItem> servers;
    public final int position;
    public final Dialog dialog;


    public EpisodeServerClickListener(final int position, final Dialog dialog, final LatestEpisodes episode,
                                      final ArrayList<ServerItem> servers, final EpisodeAdapterHolder presenter) {
        this.presenter = presenter;
        this.episode = episode;
        this.servers = servers;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // The position indexes the server list captured at construction, so a position outside
        // that list makes get throw before anything plays.
        final String url = servers.get(position).url;
        presenter.listener.playEpisode(0, episode, url);
        dialog.hide();
    }
}
