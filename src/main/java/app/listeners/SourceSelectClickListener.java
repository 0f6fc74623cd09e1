/*
 * Handles a click on one server in a source chooser dialog, plays or opens that server's URL and
 * then hides the dialog. Mode 0 plays an Episode from a StreamSourceCallback row. Mode 1 opens the
 * first episode of the first season of a Media from a series details item. Every other mode plays
 * a LatestEpisodes through an EpisodeController. Holder and payload are cast per mode, so each
 * must match the mode the caller passes.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.model.Episode;
import app.video.api.InterstitialAdHelper;
import app.episode.CarouselAdapter;
import app.episode.EpisodeController;
import app.seasons.MediaSourceGroup;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final InterstitialAdHelper.AdHelperBinding holder;
    public final ArrayList sources;
    /**
     * Position of the chosen server in the list; it must be in range or get throws.
     */
    public final int index;
    public final Dialog dialog;
    /**
     * An Episode in mode 0, a Media in mode 1 and a LatestEpisodes otherwise.
     */
    public final Object payload;

    public SourceSelectClickListener(InterstitialAdHelper.AdHelperBinding callback, ArrayList arrayList, int index, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = callback;
        this.sources = arrayList;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final Context context = ((StreamSourceCallback) this.holder).holder.adapter.context;
                final String oauthToken = ((ServerItem) this.sources.get(this.index)).url;
                final Episode episode = (Episode) this.payload;

                PlaybackLauncher.playEpisodeLink(context, oauthToken, episode);

                dialog.hide();

                break;

            case 1:
                final CarouselAdapter.SeriesDetailsHolder itemHolder = ((CarouselAdapter.SeriesDetailsHolder.SeriesDetailsItemHolder) this.holder).holder;
                final Context context1 = itemHolder.adapter.context;
                final String oauthToken1 = ((ServerItem) this.sources.get(this.index)).url;
                // Example: a Media whose first season holds episodes E1 and E2 opens E1, whichever
                // server was chosen; an empty seasons or episodes list throws here.
                final Episode episode2 = (Episode) ((MediaSourceGroup) ((Media) this.payload).getSeasons().get(0)).getEpisodes().get(0);

                PlaybackLauncher.openEpisodeLink(context1, oauthToken1, episode2);
                dialog.hide();
                break;

            // Any mode other than 0 and 1 lands here.
            default:
                final EpisodeController episodeController = (EpisodeController) this.holder;
                final Context context3 = episodeController.holder.adapter.context;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;

                PlaybackLauncher.playLatestEpisodeLink(context3, ((ServerItem) this.sources.get(this.index)).url, latestEpisodes);

                dialog.hide();

                break;
        }
    }
}
