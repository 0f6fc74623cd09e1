package app.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.CastSourcesCallback;
import app.video.model.ServerItem;

/**
 * The player sheet's VLC button of a resolved series episode (one quality): the first resolved
 * server goes to VLC, then the sheet is hidden.
 */
public final class StreamLinkClickListener implements View.OnClickListener {
    public final CastSourcesCallback callback;
    public final ArrayList<ServerItem> sources;
    public final Episode episode;
    public final Dialog dialog;

    public StreamLinkClickListener(CastSourcesCallback callback, ArrayList<ServerItem> sources, Episode episode, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playEpisodeWithVlc(callback.parent.fragment.context, sources.get(0).url, episode);
        dialog.hide();
    }
}
