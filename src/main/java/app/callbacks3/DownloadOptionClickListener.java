/*
 * Handles clicks on three kinds of option, chosen by mode. Mode 1 hands a source link to an
 * outside download app, mode 0 starts web-cast playback of the first server and episode, and any
 * other mode reports the chosen source and label to an adapter callback. The untyped holder,
 * source and links fields change meaning with the mode, so each branch casts them to the types it
 * needs. A mode that does not match the arguments fails with ClassCastException when clicked.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import app.adapters.MultiTypeAdapter;
import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import downloads.DownloadsAdapter;
import app.model.MediaSource;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Object source;
    public final /* synthetic */ Object links;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ int mode;
    /** The ADM download manager's package. */
    static final String ADM = "com.dv.adm";

    public DownloadOptionClickListener(Object object, Object object2, Object object3, Dialog dialog, int n) {
        this.mode = n;
        this.holder = object;
        this.source = object2;
        this.links = object3;
        this.dialog = dialog;
    }

    /** Mode 1: a download options sheet's ADM choice, with the download list's row and its source. */
    public DownloadOptionClickListener(Object holder, Object source, int n) {
        // Leaves links and dialog null, so only mode 1 works with this constructor; mode 0 and the
        // default branch both use the dialog.
        this(holder, source, null, null, n);
    }

    @Override
    public void onClick(View view) {
        Object holder = this.holder;
        Object source = this.source;
        Object links = this.links;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 1: {
                // The source's link goes to the ADM download manager (its store page when it is
                // missing).
                Context context = ((DownloadsAdapter.ViewHolder) holder).outer.context;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((MediaSource) source).getLink()));
                // Pinning the package makes the intent resolve only to that app rather than to a
                // chooser; if the app is not installed, startActivity throws the
                // ActivityNotFoundException that the catch relies on.
                intent.setPackage(ADM);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ADM)));
                }
                return;
            }
            default: {
                String label = (String) links;
                ((MultiTypeAdapter.Callback) holder).onVideoSelected((MediaSource) source, label);
                dialog.dismiss();
                return;
            }
            // Mode 0 falls out of the switch to the code below. That code plays the first server's
            // url with the first episode of the MediaSource held in links, then hides the dialog
            // rather than dismissing it.
            case 0:
        }
        ObserverHolder observerHolder = (ObserverHolder) holder;
        PlaybackLauncher.playEpisodeWithWebCast(observerHolder.itemHolder.holder.adapter.mContext, ((ServerItem) ((ArrayList) source).get(0)).url, (Episode) ((MediaSource) links).getEpisodes().get(0), observerHolder.itemHolder.holder.adapter.preference);
        dialog.hide();
    }
}
