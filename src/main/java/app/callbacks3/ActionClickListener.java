/*
 * Handles a tap on one choice in a player or server dialog. The mode value decides how the untyped
 * holder, items and extra fields are cast, and which playback entry point gets the chosen URL. The
 * index field selects either a video of a media source or an entry in a ServerItem list. After the
 * launch call, each case hides the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.EpisodeController;
import app.episode.CarouselAdapter.SeriesDetailsHolder.SeriesDetailsItemHolder;
import app.model.Episode;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.MediaSource;
import app.listeners.StreamSourceCallback;
import app.ui.listeners.PlaybackLauncher;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final int index;
    /**
     * This field is cast according to mode: EpisodeSourceHolder for 0, StreamSourceCallback for 1,
     * SeriesDetailsItemHolder for 2, and EpisodeController for any other value. A mismatch throws
     * ClassCastException only when the click happens.
     */
    public final Object holder;
    public final Object items;
    public final Dialog dialog;
    public final Object extra;

    /**
     * This constructor fills the same fields as the other one, in a different parameter order.
     * Built this way, holder must be an AdHelperBinding.
     */
    public ActionClickListener(AdHelperBinding holder, ArrayList items, int index, Object extra, Dialog dialog, int mode) {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
        this.mode = mode;
    }

    public ActionClickListener(int index, int mode, Dialog dialog, Object holder, Object items, Object extra) {
        this.index = index;
        this.mode = mode;
        this.dialog = dialog;
        this.holder = holder;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EpisodeSourceHolder episodeHolder = (EpisodeSourceHolder) holder;
                MediaSource source = (MediaSource) items;
                // Only the first episode of the source is read, and index picks a video within it.
                // For example, a source whose first episode has three videos accepts index 0 to 2.
                String url = source.getEpisodes().get(0).getVideos().get(index).getLink();
                HistoryAdapter.MediaDetailsHolder.playEpisode(episodeHolder.details, source, (History) extra, index, url);
                // The dialog is hidden only after the launch call returns. If the launch throws,
                // the dialog stays on screen.
                dialog.hide();
                return;
            case 1:
                StreamSourceCallback callback = (StreamSourceCallback) holder;
                ArrayList sources = (ArrayList) items;
                PlaybackLauncher.openEpisode(
                    callback.viewHolder.adapter.context,
                    ((ServerItem) sources.get(index)).url,
                    (Episode) extra
                );
                dialog.hide();
                return;
            case 2:
                SeriesDetailsItemHolder seriesHolder = (SeriesDetailsItemHolder) holder;
                ArrayList seriesSources = (ArrayList) items;
                PlaybackLauncher.openEpisodeWithSettings(
                    seriesHolder.viewHolder.adapter.context,
                    ((ServerItem) seriesSources.get(index)).url,
                    ((Media) extra).getSeasons().get(0).getEpisodes().get(0),
                    seriesHolder.viewHolder.adapter.settings
                );
                dialog.hide();
                return;
            default:
                EpisodeController controller = (EpisodeController) holder;
                // In this case the roles swap: items holds the LatestEpisodes and extra holds the
                // ServerItem list.
                ArrayList controllerSources = (ArrayList) extra;
                controller.callback.play(
                    0,
                    (LatestEpisodes) items,
                    ((ServerItem) controllerSources.get(index)).url
                );
                dialog.hide();
        }
    }
}
