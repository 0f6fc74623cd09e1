package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;

/**
 * Sends the first episode of the source to Web Video Caster with its first stream link, then hides the dialog.
 */
public final class ServerPlayListener
        implements View.OnClickListener {

    public final HistoryAdapter.MediaDetailsHolder.
            EpisodeSourceHolder parent;

    public final MediaSource item;

    public final Dialog dialog;

    public ServerPlayListener(
            HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder parent,
            MediaSource item,
            Dialog dialog
    ) {
        this.parent = parent;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Unlike the stream and play calls, the web caster also receives the adapter settings. Both
        // lookups use index 0, so an empty list throws first.
        PlaybackLauncher.playEpisodeWithWebCast(
                parent.holder.adapter.context,
                item.getEpisodes()
                        .get(
                                0
                        )
                        .getStreamLinks()
                        .get(
                                0
                        )
                        .getLink(),
                item.getEpisodes()
                        .get(
                                0
                        ),
                parent.holder.adapter.settings
        );
        dialog.hide();
    }
}
