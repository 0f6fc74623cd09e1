/*
 * Click listener that starts playback of a server link and hides the dialog. The constructor used
 * fixes the mode. The CastSessionHolder form gives mode 0, which plays the first server link
 * together with the Media's source at index. The ServerAdapter form gives mode 1, which opens the
 * server link at index for an Episode.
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

/**
 * Plays the chosen server link: mode 0 together with a source of the media item,
 * mode 1 for an episode.
 */
public final class MediaDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final ArrayList items;
    public final Object media;
    /**
     * Means different things by mode: a source position in mode 0 and a server position in mode 1.
     */
    public final int index;
    public final Dialog dialog;

    public MediaDialogClickListener(CastSessionHolder owner, ArrayList items,
                                      Media media, int i, Dialog dialog) {
        mode = 0;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    public MediaDialogClickListener(ServerAdapter owner, ArrayList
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
                // pass selected server link
                PlaybackLauncher.playWithSource(binder.outer.outer.context, ((ServerItem) items.get(0)).url,
                        (Media) media,
                        ((Media) media).getSources().get(index));
                dialog.hide();
                break;
            }
            default: {
                CommentsFragment.EpisodeViewHolder holder = ((ServerAdapter) owner).holder;
                AppSettings settings = holder.outer.settings;
                // Here index picks the server item, and the context comes from the episode view
                // holder's outer object.
                PlaybackLauncher.openEpisodeLink(holder.outer.context,
                        ((ServerItem) (items.get(index))).url, (Episode) media);
                dialog.hide();
                break;
            }
        }

    }
}
