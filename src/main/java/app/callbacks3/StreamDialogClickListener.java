/*
 * Click listener that opens the first stream link of a source's first episode, passing that
 * episode along, and then hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

public final class StreamDialogClickListener implements View.OnClickListener {

    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder;
    public final MediaSource stream;
    public final Dialog dialog;

    public StreamDialogClickListener(HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder holder, MediaSource mediaSource, Dialog dialog) {
        this.holder = holder;
        this.stream = mediaSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The context comes from the adapter two levels above the holder; the episode list and the
        // stream list must each hold at least one entry, since index 0 of both is read.
        HistoryAdapter.MediaDetailsHolder outer = holder.outer;
        AppSettings settings = outer.outer.settings;
        // pass the first stream link of the first episode
        PlaybackLauncher.openEpisodeLink(outer.outer.context,
                stream.getEpisodes().get(0).getStreams().get(0).getLink(),
                stream.getEpisodes().get(0));
        dialog.hide();
    }
}
