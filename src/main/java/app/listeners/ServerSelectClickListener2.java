/*
 * Plays a fixed URL in the external player, passing the episode's first stream link, then closes
 * the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.model.StreamLink;

/**
 * Plays the given URL in the external player and then dismisses the dialog.
 */
public final class ServerSelectClickListener2 implements View.OnClickListener {


    public final EpisodeAdapter.ContextHolder holder;
    public final Dialog dialog;
    public final Episode item;
    public final int position;
    public final String url;

    public ServerSelectClickListener2(EpisodeAdapter.ContextHolder holder,
                                      Episode item,
                                      int i,
                                      String url,
                                      Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = i;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The first entry of getStreams is used whatever position holds, so the episode must have
        // at least one stream.
        holder.playExternal(this.position, this.url, this.item,
                (StreamLink) this.item.getStreams().get(0));
        dialog.dismiss();
    }
}
