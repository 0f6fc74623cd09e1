package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * Web Video Caster button of a history entry's player sheet: the episode's resolved server
 * (CastDialogClickListener, QualityPickerCallback). Hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList items;
    public final int index;
    public final MediaSource source;
    public final Dialog dialog;
    public final int mode;

    /** A history episode's resolved servers (owner: an ObserverHolder); plays items.get(index). */
    public WebCastClickListener(InterstitialAdHelper.AdHelperBinding owner, ArrayList items, int index, MediaSource source, Dialog dialog, int mode) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
        this.mode = mode;
    }

    /** A history episode's resolved servers (owner: an ObserverHolder); plays the first one. */
    public WebCastClickListener(InterstitialAdHelper.AdHelperBinding owner, ArrayList items, MediaSource source, Dialog dialog, int mode) {
        this.owner = owner;
        this.items = items;
        this.index = 0;
        this.source = source;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof ObserverHolder) {
            HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder = ((ObserverHolder) owner).binder;
            String url = ((ServerItem) items.get(index)).url;
            PlaybackLauncher.playEpisodeWithWebCast(binder.adapter.context, url, source.getEpisodes().get(0), binder.adapter.settings);
        }
        dialog.hide();
    }
}
