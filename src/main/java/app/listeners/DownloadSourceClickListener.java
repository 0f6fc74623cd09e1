/*
 * Starts a download of an episode from the first server in a source list when a source option is
 * clicked, then hides the chooser dialog. The context and settings manager come from the adapter
 * reached through the stream-source callback's holder.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

public final class DownloadSourceClickListener implements View.OnClickListener {
    public final StreamSourceCallback holder;
    public final ArrayList sources;
    public final Episode source;
    public final Dialog dialog;

    public DownloadSourceClickListener(StreamSourceCallback callback, ArrayList arrayList, Episode episode, Dialog dialog) {
        this.holder = callback;
        this.sources = arrayList;
        this.source = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.holder.holder.adapter.context;
        // Always takes element 0, so the list must be non-empty and hold ServerItem objects, or
        // the get or the cast throws.
        final String oauthToken = ((ServerItem) this.sources.get(0)).url;
        final Episode episode = this.source;

         PlaybackLauncher.downloadEpisodeLink(context, oauthToken, episode, this.holder.holder.adapter.settingsManager);

        // The dialog is hidden rather than dismissed, after downloadEpisodeLink returns.
        dialog.hide();
    }
}
