/*
 * Click handler for one server in a list. It takes that server's URL, starts streaming the episode
 * through PlaybackLauncher with the helper's context and settings, and then hides the dialog. The
 * callback is used only to reach its holder and StreamDialogHelper.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.model.Episode;
import app.video.model.ServerItem;

public final class ServerSelectListener implements View.OnClickListener {
    public final int index;
    public final ArrayList servers;
    public final StreamSourceCallback callback;
    public final Dialog dialog;
    public final Episode episode;

    public ServerSelectListener(int index, Dialog dialog, ArrayList servers, StreamSourceCallback callback, Episode episode) {
        this.callback = callback;
        this.servers = servers;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamDialogHelper.ContextHolder holder = this.callback.holder;
        Context context = holder.helper.context;
        // index must lie within servers, and each item is cast to ServerItem.
        String url = ((ServerItem) this.servers.get(this.index)).url;
        PlaybackLauncher.startStreaming(context, url, this.episode, holder.helper.settings);
        // Hiding keeps the dialog object without running dismiss listeners.
        this.dialog.hide();
    }
}
