/*
 * Casts the chosen server's url to an external player, then hides the dialog. Mode 0 casts a
 * Media, with the context reached through the quality-select callback. Any other mode casts the
 * first episode of a MediaSource through the quality picker's details holder, and also passes the
 * adapter settings.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

public final class PlayerChooserListener implements View.OnClickListener {

    /**
     * 0 expects a QualitySelectCallback owner with a Media item; any other value expects a
     * QualityPickerCallback with a MediaSource, or the cast throws.
     */
    public final int mode;

    public final InterstitialAdHelper.AdHelperBinding owner;

    public final ArrayList sources;

    /**
     * Position in sources of the server the user chose; both branches read that server's url, and
     * a value past the end throws IndexOutOfBoundsException.
     */
    public final int index;

    public final Dialog dialog;

    public final Object item;

    public PlayerChooserListener(
            InterstitialAdHelper.AdHelperBinding owner,
            ArrayList sources,
            int index,
            Object item,
            Dialog dialog,

            int mode
    ) {

        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {
                // For a Media the call gets only the context, the url and the item, with no
                // settings argument.
                PlaybackLauncher.castMedia(
                        ((QualitySelectCallback) owner).owner.holder.adapter.context,

                        ((ServerItem) (sources.get(index))).url,

                        (Media) item
                );
                dialog.hide();
                return;
            }

            default: {

                EpisodeSourceHolder binder =
                        ((QualityPickerCallback) owner).detailsHolder;

                // Only the source's first episode is cast; index selects the server, not the
                // episode.
                PlaybackLauncher.castEpisode(

                        binder.holder.adapter.context,

                        ((ServerItem) (sources.get(
                                index
                        ))).url,

                        ((Episode) ((MediaSource) item).getEpisodes()
                                .get(
                                        0
                                )),
                        binder.holder.adapter.settings
                );
                dialog.hide();
            }
        }
    }
}
