package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * VLC button of a history episode's player sheet (QualityPickerCallback): plays the first
 * resolved server. Hides the sheet.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList items;
    public final int index;
    public final MediaSource source;
    public final Media media;
    public final Dialog dialog;
    public final int mode;

    /** A history episode's resolved servers (owner: an ObserverHolder); plays the first one. */
    public VlcPlayerClickListener(InterstitialAdHelper.AdHelperBinding owner, ArrayList items, MediaSource source, Dialog dialog, int mode) {
        this.owner = owner;
        this.items = items;
        this.index = 0;
        this.source = source;
        this.media = null;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof ObserverHolder) {
            HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder = ((ObserverHolder) owner).binder;
            String url = ((ServerItem) items.get(index)).url;
            PlaybackLauncher.playEpisodeWithVlc(binder.adapter.context, url, source.getEpisodes().get(0));
        }
        dialog.hide();
    }
}
