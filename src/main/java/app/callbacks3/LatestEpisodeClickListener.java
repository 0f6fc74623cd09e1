/*
 * Starts a player for the server the user chose, with mode deciding which owner and item types are
 * expected. Mode 0 plays a MediaSource's first episode through the quality picker's details
 * holder. Mode 1 plays a latest-episodes entry through the season holder. Any other mode plays the
 * first episode of a Media's first source group through the carousel holder. Each branch uses the
 * url of the first entry in sources and then hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.CarouselAdapter;
import app.episode.EpisodeAdapterHolder;
import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.settings.AppSettings;

public final class LatestEpisodeClickListener implements View.OnClickListener {

    /**
     * Must match owner and item: 0 expects a QualityPickerCallback with a MediaSource, 1 an
     * EpisodeAdapterHolder with LatestEpisodes, and anything else a carousel click holder with a
     * Media. A mismatch throws ClassCastException.
     */
    public final int mode;

    public final InterstitialAdHelper.AdHelperBinding owner;

    public final ArrayList sources;

    public final Dialog dialog;

    /**
     * Object so that one field can hold a MediaSource, LatestEpisodes or Media, depending on mode.
     */
    public final Object item;

    public LatestEpisodeClickListener(
            InterstitialAdHelper.AdHelperBinding owner,
            ArrayList sources,
            Object item,
            Dialog dialog,

            int mode
    ) {
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                AppSettings settings = ((QualityPickerCallback) owner).detailsHolder.holder.adapter.settings;

                // Only element 0 of sources is used; an empty list throws
                // IndexOutOfBoundsException and the dialog stays shown.
                PlaybackLauncher.startEpisodePlayer(
                        ((QualityPickerCallback) owner).detailsHolder.holder.adapter.context,

                        ((ServerItem) (sources.get(
                                0
                        ))).url,

                        ((Episode) (((MediaSource) item).getEpisodes().get(
                                0
                        )))
                );

                dialog.hide();
                return;
            }

            case 1: {

                AppSettings settings = ((EpisodeAdapterHolder) owner).seasonHolder.adapter.settings;

                // Unlike the other branches, this one passes the LatestEpisodes item as it is
                // instead of extracting an Episode from it.
                PlaybackLauncher.startLatestEpisode(
                        ((EpisodeAdapterHolder) owner).seasonHolder.adapter.context,

                        ((ServerItem) sources.get(
                                0
                        )).url,
                        (LatestEpisodes) item
                );
                dialog.hide();
                break;
            }

            default: {

                AppSettings settings =
                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsClickHolder) (owner)).holder.adapter.settings;

                // Takes the first source group and then its first episode; an empty list at either
                // level throws before the dialog hides.
                PlaybackLauncher.startEpisodePlayer(

                        ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsClickHolder) owner).holder.adapter.context,

                        ((ServerItem) (sources.get(
                                0
                        ))).url,

                        ((Episode) ((Media) item).getSourceGroups()
                                .get(
                                        0
                                ).getGroupEpisodes()
                                .get(
                                        0
                                ))
                );

                dialog.hide();
            }
        }
    }
}
