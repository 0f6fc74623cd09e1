/*
 * Launches a player for a chosen server and then dismisses the dialog, with type selecting the
 * source of context and URL. Type 0 takes an EpisodeAdapter.ContextHolder and a String URL and
 * opens the external player; any other type takes a ServerAdapter and a list of ServerItem and
 * opens the internal player.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.vallevo.CommentsFragment;
import app.vallevo.ServerAdapter;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogServerClickListener implements View.OnClickListener {

    public final Object data;
    public final Serializable extra;
    public final Episode server;
    public final Dialog dialog;
    public final int type;

    public DialogServerClickListener(Object data,
                                     Serializable extra,
                                     Episode server,
                                     Dialog dialog,
                                     int type) {
        this.type = type;
        this.data = data;
        this.extra = extra;
        this.server = server;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The meaning of data and extra depends on type, so constructor arguments must match the
        // intended branch.
        switch (this.type) {
            case 0:
                EpisodeAdapter.ContextHolder contextHolder = (EpisodeAdapter.ContextHolder) data;
                // Here extra must be the stream URL as a String.
                PlaybackLauncher.openExternalPlayer(contextHolder.adapter.context, (String) extra, server);
                dialog.dismiss();
                break;
            default:
                CommentsFragment.EpisodeViewHolder mediaHolder = ((ServerAdapter) data).viewHolder;
                // Here extra must be an ArrayList whose first ServerItem supplies the URL; an
                // empty list fails before the dialog is dismissed.
                PlaybackLauncher.openInternalPlayer(mediaHolder.fragment.context, ((ServerItem) ((ArrayList) extra).get(0)).url,
                        server);
                dialog.dismiss();
                break;
        }
    }
}
