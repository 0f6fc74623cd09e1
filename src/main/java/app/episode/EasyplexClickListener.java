package app.episode;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.vallevo.CastSourcesCallback;
import app.video.model.ServerItem;

/**
 * The player sheet's app-player button of a resolved series episode (one quality): the first
 * resolved server plays in the app's player (position is the episode's place in the list), then
 * the sheet is hidden.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final CastSourcesCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList<ServerItem> sources;
    public final Dialog dialog;

    public EasyplexClickListener(CastSourcesCallback callback, Episode episode, int position, ArrayList<ServerItem> sources, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.parent.startPlayer(position, sources.get(0).url, episode, episode.getVideos().get(0));
        dialog.hide();
    }
}
