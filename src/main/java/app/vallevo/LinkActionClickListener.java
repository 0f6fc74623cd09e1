/*
 * Starts playback of the first extracted source for an episode through PlaybackLauncher, then
 * hides the chooser dialog.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.Episode;
import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

import java.util.ArrayList;

public final class LinkActionClickListener implements View.OnClickListener {

    public final ServerAdapter parent;
    public final ArrayList sources;
    public final Episode item;
    public final Dialog dialog;

    public LinkActionClickListener(ServerAdapter parent, ArrayList sources, Episode item, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentsFragment.EpisodeViewHolder holder = parent.holder;
        Context ctx = holder.fragment.context;
        // Always index 0, whatever the user selected earlier; an empty list throws
        // IndexOutOfBoundsException here.
        String url = ((ServerItem) sources.get(0)).url;
        AppSettings settings = holder.fragment.appSettings;
        Episode ep = item;
        PlaybackLauncher.launch(ctx, url, ep);
        // hide() leaves the dialog undismissed, so the same instance could be shown again.
        dialog.hide();
    }
}
