/*
 * Starts the episode player for the first episode of a source, using the stream link at the index
 * the user picked, then hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;
import app.settings.AppSettings;

public final class IndexedServerPickListener
        implements View.OnClickListener {

    public final HistoryAdapter.MediaDetailsHolder.
            ItemHolder parent;

    public final MediaSource item;

    public final int index;

    public final Dialog dialog;

    public IndexedServerPickListener(
            HistoryAdapter.MediaDetailsHolder.ItemHolder parent,
            MediaSource item,
            int index,
            Dialog dialog
    ) {
        this.parent = parent;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        AppSettings settings = parent.holder.adapter.settings;
        // The context comes from the adapter behind the item holder. Index picks among the first
        // episode's stream links: index 1 uses the second link. An index past the end throws
        // before the dialog hides.
        PlaybackLauncher.startEpisodePlayer(
                parent.holder.adapter.context,
                item.getEpisodes()
                        .get(
                                0
                        )
                        .getStreamLinks()
                        .get(
                                index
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
