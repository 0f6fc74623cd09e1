/*
 * Starts playback through playEpisodeWithVlc when clicked, using the holder's adapter context, the
 * first server's url and the first episode of the source, then hides the dialog instead of
 * dismissing it.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

public final class PlayLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ ObserverHolder holder;
    public final /* synthetic */ ArrayList servers;
    public final /* synthetic */ MediaSource source;
    public final /* synthetic */ Dialog dialog;

    public PlayLinkClickListener(ObserverHolder holder, ArrayList arrayList, MediaSource mediaSource, Dialog dialog) {
        this.holder = holder;
        this.servers = arrayList;
        this.source = mediaSource;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playEpisodeWithVlc(this.holder.itemHolder.holder.adapter.mContext, ((ServerItem) this.servers.get(0)).url, (Episode) this.source.getEpisodes().get(0));
        // hide() does not dismiss the dialog, so its dismiss listeners do not run here.
        this.dialog.hide();
    }
}
