package app.episode;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

/**
 * The player sheet's MX Player button for a latest episode of the banner row: the server picked at
 * index goes to MX Player, then the sheet is hidden.
 */
public final class MxPlayerCastClickListener implements View.OnClickListener {
    public final EpisodeController owner;
    public final ArrayList<ServerItem> sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public MxPlayerCastClickListener(EpisodeController owner, ArrayList<ServerItem> sources, int index, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playLatestWithMxPlayer(owner.holder.adapter.context, sources.get(index).url, episode);
        dialog.hide();
    }
}
