package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/**
 * Player-sheet button of a history entry: VLC for the film's source (StreamSourceDialogClickListener,
 * mode 0); MX Player for the episode's stream link (StreamChoiceListener2's MX button, mode 1).
 * Hides the sheet.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList items;
    public final int index;
    public final MediaSource source;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    /** A history film's source number which. */
    public VlcClickListener(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner, Media media, int which, Dialog dialog, int mode) {
        this.owner = owner;
        this.items = null;
        this.index = which;
        this.source = null;
        this.media = media;
        this.dialog = dialog;
        this.mode = mode;
    }

    /** A history episode's stream link number index (of its first episode). */
    public VlcClickListener(HistoryAdapter.MediaDetailsHolder.ItemHolder owner, MediaSource source, int index, Dialog dialog, int mode) {
        this.owner = owner;
        this.items = null;
        this.index = index;
        this.source = source;
        this.media = null;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof HistoryAdapter.MediaDetailsHolder.MovieSourceHolder) {
            HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder = (HistoryAdapter.MediaDetailsHolder.MovieSourceHolder) owner;
            String url = media.getSources().get(index).getUrl();
            PlaybackLauncher.playMediaWithVlc(holder.parent.helper.activity, url, media, media.getSources().get(index));
        } else {
            HistoryAdapter.MediaDetailsHolder.ItemHolder holder = (HistoryAdapter.MediaDetailsHolder.ItemHolder) owner;
            String url = source.getEpisodes().get(0).getStreamLinks().get(index).getLink();
            PlaybackLauncher.playEpisodeWithMxPlayer(holder.adapter.context, url, source.getEpisodes().get(0));
        }
        dialog.hide();
    }
}
