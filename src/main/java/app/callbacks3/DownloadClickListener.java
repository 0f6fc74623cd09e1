/*
 * Click listener that plays the first server link in a list and then hides a dialog. The mode
 * given at construction fixes how owner and media are cast and what the link is played for. Mode 0
 * opens the link for a Media, mode 1 launches it for the first episode of a MediaSource, and other
 * modes launch it for the first item of the Media's first source group.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.episode.CarouselAdapter;
import app.model.MediaSource;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;

/**
 * Passes the first server link of the chosen item to {@link PlaybackLauncher}.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final InterstitialAdHelper.AdHelperBinding owner;
    /**
     * Raw list whose elements are read as ServerItem; it must hold at least one, since only index
     * 0 is ever used.
     */
    public final ArrayList items;
    public final Object media;
    public final Dialog dialog;

    public DownloadClickListener(InterstitialAdHelper.AdHelperBinding holder, ArrayList items, Object media, Dialog dialog, int type) {
        mode = type;
        this.owner = holder;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlaybackLauncher.openMediaLink(((CastSessionHolder) owner).binder.outer.outer.context,
                        ((ServerItem) (items.get(0))).url,
                        (Media) media);
                // hide() keeps the dialog object alive instead of dismissing it; the same call
                // ends each branch.
                dialog.hide();
                return;
            }

            case 1: {
                // Context and settings both come from the object two levels above the episode
                // source holder.
                EpisodeSourceHolder binder = ((QualityPickerCallback) owner).binder;
                PlaybackLauncher.launchEpisodeLink(binder.outer.outer.context,
                        ((ServerItem) (items.get(0))).url,
                        ((MediaSource) media).getEpisodes().get(0),
                        binder.outer.outer.settings);
                dialog.hide();
                return;
            }

            default: {
                CarouselAdapter.SeriesDetailsHolder h = ((CarouselAdapter.SeriesDetailsHolder.DetailsCallback) owner).query;
                PlaybackLauncher.launchEpisodeLink(h.outer.context,
                        ((ServerItem) (items.get(0))).url,
                        ((Media) media).getSourceGroups().get(0).getItems().get(0),
                        h.outer.settings);
                dialog.hide();
            }

        }

    }
}
