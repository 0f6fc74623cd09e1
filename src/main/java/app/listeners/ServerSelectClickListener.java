/*
 * Plays the server picked from a list. The clicked position selects a ServerItem, and its URL is
 * passed with the History, MediaSource and Media to AnimeDetailsActivity.playServer. The activity
 * comes from the presenter's binder, and the dialog is hidden afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final AnimeServerPresenter adapter;
    public final ArrayList servers;
    public final int position;
    public final History history;
    public final MediaSource serverResponse;
    public final Media media;
    public final Dialog dialog;

    public ServerSelectClickListener(AnimeServerPresenter adapter, ArrayList servers, int position, History history, MediaSource serverResponse, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.servers = servers;
        this.position = position;
        this.history = history;
        this.serverResponse = serverResponse;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // A position outside the servers list makes ArrayList.get throw IndexOutOfBoundsException
        // before anything plays.
        AnimeDetailsActivity.playServer(adapter.binder.activity, ((ServerItem) this.servers.get(position)).url, history, serverResponse, media);
        // hide() leaves the dialog undismissed, so it can be shown again.
        this.dialog.hide();
    }
}
