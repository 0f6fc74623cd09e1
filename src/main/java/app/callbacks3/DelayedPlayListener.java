/*
 * Handles a click on one option in a playback dialog. Each constructor fixes which of two branches
 * runs by setting mode, and onClick casts the untyped fields back to that constructor's types.
 * Mode 0 plays a history entry's episode with the stream link chosen by index. Mode 1 casts the
 * first episode of the first source group, using the quality of the server at index. Both branches
 * end with Dialog.hide, which keeps the dialog object so it can be shown again.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.episode.CarouselAdapter;
import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class DelayedPlayListener implements View.OnClickListener {

    /**
     * Set to 0 by the history constructor and 1 by the carousel constructor; onClick treats any
     * value other than 0 as the carousel branch.
     */
    public final int mode;

    /**
     * Object so both constructors can share the field; onClick casts it according to mode, and a
     * mismatched owner throws ClassCastException.
     */
    public final Object owner;

    public final Object item;

    public final Object media;

    /**
     * In mode 0 it picks a stream link of the first episode; in mode 1 it picks an entry of the
     * server list. An index past the end throws IndexOutOfBoundsException.
     */
    public final int index;

    public final Dialog dialog;

    public DelayedPlayListener(
            HistoryAdapter.MediaDetailsHolder.ItemHolder owner,
            MediaSource item,
            History media,
            int index,
            Dialog dialog
    ) {
        this.mode = 0;

        this.owner = owner;
        this.item = item;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    public DelayedPlayListener(
            CarouselAdapter.SeriesDetailsHolder.SeriesDetailsClickHolder owner,
            ArrayList item,
            int index,
            Media media,
            Dialog dialog
    ) {
        this.mode = 1;

        this.owner = owner;
        this.item = item;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                // Only the first episode of the source is used, and index picks among its stream
                // links: index 2 plays the third link.
                HistoryAdapter.MediaDetailsHolder.playEpisode(
                        ((HistoryAdapter.MediaDetailsHolder.ItemHolder) owner).holder,
                        (MediaSource) item,

                        (History) media,

                        index,

                        ((MediaSource) item).getEpisodes()
                                .get(
                                        0
                                )
                                .getStreamLinks()
                                .get(
                                        index
                                )
                                .getLink()
                );
                dialog.hide();
                break;
            }
            default: {

                // Passes the quality field of the picked ServerItem, not its url, with the first
                // group's first episode and the adapter settings.
                PlaybackLauncher.castEpisode(
                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsClickHolder) owner).holder.adapter.context,

                        ((ServerItem) ((ArrayList) item).get(
                                index
                        )).quality,

                        ((Media) media).getSourceGroups()
                                .get(
                                        0
                                ).getGroupEpisodes()
                                .get(
                                        0
                                ),
                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsClickHolder) (owner)).holder.adapter.settings
                );
                dialog.hide();
            }
        }
    }
}
