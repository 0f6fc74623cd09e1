/*
 * Streams the first episode of a source using its stream link at the chosen index, then hides the
 * dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;
import app.settings.AppSettings;

public final class ServerCastListener
        implements View.OnClickListener {

    public final HistoryAdapter.MediaDetailsHolder.
            EpisodeSourceHolder parent;

    public final MediaSource item;

    public final int index;

    public final Dialog dialog;

    public ServerCastListener(
            HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder parent,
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
        // The context comes from the adapter behind the source holder. Index picks the first
        // episode's link: index 0 streams the first link. An index past the end, or an empty
        // episode list, throws before the dialog hides.
        PlaybackLauncher.startEpisodeStream(

                parent.holder.adapter.context,

                item.getEpisodes()
                        .get(
                                0
                        )
                        .getStreamLinks()
                        .get(
                                index
                        ).getLink(),

                item.getEpisodes()
                        .get(
                                0
                        )
        );
        dialog.hide();
    }
}
