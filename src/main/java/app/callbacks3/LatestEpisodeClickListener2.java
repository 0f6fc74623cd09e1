/*
 * Starts web-cast playback of the first server url for one of three kinds of item, chosen by mode,
 * then hides the chooser dialog. The owner binding is cast to a different concrete type in each
 * branch: EpisodeController by default, PlayerChoiceCallback for mode 1 and ListenerHost for mode
 * 0. That type supplies the context. Media is likewise a LatestEpisodes, a MediaSource or a Media.
 * A mode that does not match the owner and media types makes the click throw ClassCastException.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.BannerAdapter;
import app.episode.EpisodeController;
import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

public final class LatestEpisodeClickListener2 implements View.OnClickListener {
    public final /* synthetic */ InterstitialAdHelper.AdHelperBinding owner;
    public final /* synthetic */ ArrayList links;
    public final /* synthetic */ Object media;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int mode;

    public LatestEpisodeClickListener2(InterstitialAdHelper.AdHelperBinding adHelperBinding, ArrayList arrayList, Object object, Dialog dialog, int n) {
        this.mode = n;
        this.owner = adHelperBinding;
        this.links = arrayList;
        this.media = object;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        InterstitialAdHelper.AdHelperBinding owner = this.owner;
        ArrayList links = this.links;
        Object media = this.media;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            default: {
                BannerAdapter.LatestEpisodeViewHolder latestEpisodeViewHolder = ((EpisodeController) owner).holder;
                PlaybackLauncher.playLatestEpisodeWithWebCast(latestEpisodeViewHolder.outer.context, ((ServerItem) links.get(0)).url, (LatestEpisodes) media);
                dialog.hide();
                return;
            }
            case 1: {
                HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = ((PlayerChoiceCallback) owner).holder;
                String s = ((ServerItem) links.get(0)).url;
                // Only mode 1 also passes the adapter's preference, and it plays the first episode
                // of the source; PlayerChoiceCallback's chooser builds this listener with mode 1.
                PlaybackLauncher.playEpisodeWithWebCast(itemHolder.holder.adapter.mContext, s, (Episode) ((MediaSource) media).getEpisodes().get(0), itemHolder.holder.adapter.preference);
                dialog.hide();
                return;
            }
            // Mode 0 leaves the switch and runs the movie branch below.
            case 0:
        }
        PlaybackLauncher.playMediaWithWebCast(((ListenerHost) owner).itemHolder.holder.adapter.mContext, ((ServerItem) links.get(0)).url, (Media) media);
        dialog.hide();
    }
}
