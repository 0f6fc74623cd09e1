/*
 * Starts playback through playEpisodeWithMxPlayer when clicked, passing the context from the
 * holder's adapter, the url of the first server and the first episode of the source, then hides
 * the dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final /* synthetic */ ObserverHolder holder;
    public final /* synthetic */ ArrayList servers;
    public final /* synthetic */ MediaSource source;
    public final /* synthetic */ Dialog dialog;

    public ExternalPlayerClickListener(ObserverHolder holder, ArrayList arrayList, MediaSource mediaSource, Dialog dialog) {
        this.holder = holder;
        this.servers = arrayList;
        this.source = mediaSource;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty server list or a source with no episodes makes get(0) throw before the dialog
        // is hidden.
        PlaybackLauncher.playEpisodeWithMxPlayer(this.holder.itemHolder.holder.adapter.mContext, ((ServerItem) this.servers.get(0)).url, (Episode) this.source.getEpisodes().get(0));
        this.dialog.hide();
    }
}
