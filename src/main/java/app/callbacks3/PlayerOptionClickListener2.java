/*
 * Starts playback through PlaybackLauncher's MxPlayer methods and hides the chooser dialog. Mode 0
 * treats the owner as a ListenerHost and media as a Media movie. Any other mode treats them as a
 * PlayerChoiceCallback and a MediaSource and plays the source's first episode. A mode that does
 * not match the arguments fails with ClassCastException on click.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.model.MediaSource;

public final class PlayerOptionClickListener2 implements View.OnClickListener {
    public final /* synthetic */ InterstitialAdHelper.AdHelperBinding owner;
    public final /* synthetic */ ArrayList links;
    public final /* synthetic */ Object media;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int mode;

    public PlayerOptionClickListener2(InterstitialAdHelper.AdHelperBinding adHelperBinding, ArrayList arrayList, Object object, Dialog dialog, int n) {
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
                // PlayerChoiceCallback's chooser builds this listener with mode 1, which lands in
                // this default branch.
                HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = ((PlayerChoiceCallback) owner).holder;
                // In either branch an empty server list throws IndexOutOfBoundsException before
                // the dialog is hidden.
                String s = ((ServerItem) links.get(0)).url;
                PlaybackLauncher.playEpisodeWithMxPlayer(itemHolder.holder.adapter.mContext, s, (Episode) ((MediaSource) media).getEpisodes().get(0));
                dialog.hide();
                return;
            }
            // Mode 0 falls out of the switch to the movie branch below.
            case 0:
        }
        ListenerHost host = (ListenerHost) owner;
        String url = ((ServerItem) links.get(0)).url;
        Media movie = (Media) media;
        MediaSource video = movie.getVideos().get(0);
        PlaybackLauncher.playMediaWithMxPlayer(host.itemHolder.holder.adapter.mContext, url, movie);
        dialog.hide();
    }
}
