/*
 * Click listener that plays a chosen server link and hides the dialog, with its mode fixed by the
 * constructor used. Mode 0, built from a CastSessionHolder, plays the first server link for the
 * whole Media. Mode 1, built from a ServerAdapter, launches the server link at index for an
 * Episode with the app settings.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.vallevo.CommentsFragment;
import app.vallevo.ServerAdapter;
import app.video.model.ServerItem;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.model.MediaSource;

/**
 * Plays the chosen server link of a media item (mode 0) or an episode (mode 1).
 */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final ArrayList items;
    public final Object media;
    /**
     * A source position in mode 0 and a server position in mode 1.
     */
    public final int index;
    public final Dialog dialog;

    public MediaOptionClickListener(CastSessionHolder owner, ArrayList items, Media media, int i, Dialog dialog) {
        mode = 0;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    public MediaOptionClickListener(ServerAdapter owner, ArrayList
            items, int index, Episode episode, Dialog dialog) {
        mode = 1;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.media = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EpisodeSourceHolder binder = ((CastSessionHolder) owner).binder;
                AppSettings settings = binder.outer.outer.settings;
                MediaSource source = ((Media) media).getSources().get(index);
                // pass selected server link
                PlaybackLauncher.playMediaLink(binder.outer.outer.context, ((ServerItem) items.get(0)).url,
                        (Media) media);
                // hide() rather than dismiss() leaves the dialog available to be shown again.
                dialog.hide();
                break;
            }
            default: {
                CommentsFragment.EpisodeViewHolder holder = ((ServerAdapter) owner).holder;
                // Unlike mode 0, this call passes the settings read from the holder's outer
                // object, and the server is chosen by index.
                PlaybackLauncher.launchEpisodeLink(holder.outer.context,
                        ((ServerItem) (items.get(index))).url, (Episode) media, holder.outer.settings);
                dialog.hide();
            }
        }

    }
}
