package app.episode;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

/**
 * The player sheet's Web Video Caster button for a home row's latest episode (StreamChoiceClickListener):
 * hands the server at position to Web Video Caster, then hides the sheet.
 */
public final class WebCastStreamClickListener implements View.OnClickListener {
    public final EpisodeAdapterHolder owner;
    public final LatestEpisodes episode;
    public final ArrayList<ServerItem> servers;
    public final int position;
    public final Dialog dialog;

    public WebCastStreamClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList<ServerItem> servers, EpisodeAdapterHolder owner) {
        this.owner = owner;
        this.episode = episode;
        this.servers = servers;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlaybackLauncher.playLatestWithWebCast(owner.context.presenter.context, servers.get(position).url, episode);
        dialog.hide();
    }
}
