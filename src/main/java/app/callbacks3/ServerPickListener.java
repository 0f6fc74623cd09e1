/*
 * Streams the first episode of a source with its first stream link, then hides the dialog; no
 * index is involved.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;
import app.settings.AppSettings;

public final class ServerPickListener
        implements View.OnClickListener {

    public final HistoryAdapter.MediaDetailsHolder.
            EpisodeSourceHolder parent;

    public final MediaSource item;

    public final Dialog dialog;

    public ServerPickListener(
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

        AppSettings settings = parent.holder.adapter.settings;
        // Always uses link 0 of episode 0; an empty episode list or link list throws
        // IndexOutOfBoundsException and leaves the dialog shown.
        PlaybackLauncher.startEpisodeStream(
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
                        )
        );
        dialog.hide();
    }
}
