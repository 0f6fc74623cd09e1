/*
 * Handles a tap on a server choice for an episode. It takes the URL of the ServerItem at index,
 * hands it with the episode data to a PlaybackLauncher entry point, and then hides the dialog.
 * Mode 0 launches with the app settings as well; any other mode passes only a context and the
 * LatestEpisodes.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.EpisodeAdapterHolder;
import app.episode.HomePresenter.EpisodeContext;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/**
 * mode decides the real types. Mode 0 expects CastSessionHolder with a MediaSource. Other modes
 * expect EpisodeAdapterHolder with LatestEpisodes. items2 must hold ServerItem entries.
 */
public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Despite its name, this field is the holder and is only cast on click; it is never indexed.
     */
    public final AdHelperBinding items;
    public final ArrayList items2;
    public final Dialog dialog;
    public final Object data;
    public final int mode;

    public EpisodeOptionClickListener(AdHelperBinding items, ArrayList items2, int index, Object data, Dialog dialog, int mode) {
        this.index = index;
        this.items = items;
        this.items2 = items2;
        this.dialog = dialog;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                MediaSource source = (MediaSource) data;
                Context context = ((CastSessionHolder) items).sourceHolder.details.helper.context;
                ServerItem serverItem = (ServerItem) items2.get(index);
                PlaybackLauncher.openEpisodeWithSettings(
                    context,
                    serverItem.url,
                    source.getEpisodes().get(0),
                    ((CastSessionHolder) items).sourceHolder.details.helper.appSettings
                );
                // hide keeps the dialog rather than dismissing it, so dismiss listeners attached
                // to it do not run here.
                dialog.hide();
                return;
            default:
                LatestEpisodes episodes = (LatestEpisodes) data;
                EpisodeContext contextHolder = ((EpisodeAdapterHolder) items).episodeContext;
                PlaybackLauncher.openLatestEpisode(
                    contextHolder.adapter.context,
                    ((ServerItem) items2.get(index)).url,
                    episodes
                );
                dialog.hide();
        }
    }
}
