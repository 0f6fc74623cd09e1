/*
 * Dispatches a dialog click to one of three actions chosen by mode, with owner, item and media
 * held as Object and cast in each branch. Mode 0 opens the first stream link of a source's first
 * episode together with its history entry. Mode 1 starts a download from a Download and a String.
 * Any other mode casts the first group's first episode using the first server's quality. Every
 * branch hides the dialog at the end.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.episode.CarouselAdapter;
import app.playback.actions.DownloadActions;
import app.ui.listeners.PlaybackLauncher;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 expects an EpisodeSourceHolder, MediaSource and History; 1 a DownloadActions, Download and
     * String; any other value a SeriesDetailsItemHolder, server list and Media.
     */
    public final int mode;

    public final Object owner;

    public final Object item;

    public final Object media;

    public final Dialog dialog;

    public MultiActionClickListener(
            Object owner,
            Object item,
            Object media,
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                // The literal 0 passed as the index matches the link taken, which is the first
                // stream link of the first episode.
                HistoryAdapter.MediaDetailsHolder.openEpisode(
                        ((HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder) owner).holder,
                        (MediaSource) item,
                        (History) media,
                        0,

                        ((MediaSource) item).getEpisodes()
                                .get(
                                        0
                                )
                                .getStreamLinks()
                                .get(
                                        0
                                )
                                .getLink()
                );
                dialog.hide();
                break;
            }
            // Here media carries a String rather than a media entity, and it goes to startDownload
            // as the second argument.
            case 1: {

                ((DownloadActions) owner).startDownload(
                        (Download) item,
                        (String) media
                );
                dialog.hide();
                break;
            }
            default: {

                // Casts using the quality field of server 0, not its url, plus the context and
                // settings from the item holder's adapter.
                PlaybackLauncher.castEpisode(

                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsItemHolder) owner).holder.adapter.context,

                        ((ServerItem) ((ArrayList) item).get(
                                0
                        )).quality,

                        ((Media) media).getSourceGroups()
                                .get(
                                        0
                                ).getGroupEpisodes()
                                .get(
                                        0
                                ),
                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsItemHolder) (owner)).holder.adapter.settings
                );
                dialog.hide();
            }
        }
    }
}
