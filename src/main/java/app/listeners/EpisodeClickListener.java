/*
 * Plays the first server in a list and then hides the dialog, with mode deciding which concrete
 * holder type the binding is. Mode 0 expects a StreamSourceCallback and plays an Episode in the
 * external player; any other mode expects an EpisodeController and opens a LatestEpisodes item.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episode.BannerAdapter;
import app.episode.EpisodeController;
import app.video.api.InterstitialAdHelper;
import app.model.Episode;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Object data;
    public final ArrayList list;
    public final InterstitialAdHelper.AdHelperBinding holder;
    public final int mode;

    public EpisodeClickListener(InterstitialAdHelper.AdHelperBinding holder,
                                ArrayList list,
                                Object data,
                                Dialog dialog,
                                int mode) {
        this.mode = mode;
        this.holder = holder;
        this.list = list;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The binding is downcast according to mode, so passing the other implementation
                // fails with a ClassCastException.
                EpisodeAdapter.ContextHolder contextHolder = ((StreamSourceCallback) holder).holder;
                PlaybackLauncher.openExternalPlayer(contextHolder.adapter.context, ((ServerItem) list.get(0)).url,
                        (Episode) data);
                // The dialog is hidden rather than dismissed, so it stays attached and could be
                // shown again.
                dialog.hide();
                break;
            default:
                // The same first-entry URL is used here, and data must be a LatestEpisodes in this
                // branch.
                BannerAdapter.LatestEpisodeViewHolder context = ((EpisodeController) holder).viewHolder;
                PlaybackLauncher.openLatestEpisode(context
                        .adapter.context, ((ServerItem) list.get(0)).url,
                        (LatestEpisodes) data);
                dialog.hide();
                break;
        }
    }
}
