package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.adapters.MultiTypeAdapter;
import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.model.MediaSource;

/**
 * The fields change meaning with the mode. Mode 0 is a web-cast option with holder, server list
 * and source; other modes are a video selection with callback, video and label.
 */
public final class DownloadOptionClickListener implements View.OnClickListener {
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object source;
    public final /* synthetic */ Object links;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int mode;

    public DownloadOptionClickListener(Object object, Object object2, Object object3, Dialog dialog, int n) {
        this.mode = n;
        this.holder = object;
        this.source = object2;
        this.links = object3;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Object holder = this.holder;
        Object source = this.source;
        Object links = this.links;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            default: {
                // Here links carries the label string and source the MediaVideo. The dialog is
                // dismissed, not hidden.
                String label = (String) links;
                ((MultiTypeAdapter.Callback) holder).onVideoSelected((MediaSource) source, label);
                dialog.dismiss();
                return;
            }
            case 0:
        }
        ObserverHolder observerHolder = (ObserverHolder) holder;
        // Web-casts the first server for the source's first episode and passes along the adapter
        // preference.
        PlaybackLauncher.playEpisodeWithWebCast(observerHolder.itemHolder.holder.adapter.mContext, ((ServerItem) ((ArrayList) source).get(0)).url, (Episode) ((MediaSource) links).getEpisodes().get(0), observerHolder.itemHolder.holder.adapter.preference);
        dialog.hide();
    }
}
