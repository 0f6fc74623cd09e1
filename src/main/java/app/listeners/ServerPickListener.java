/*
 * Handles a tap on a server row in a choice dialog. The row index selects a URL from names,
 * position selects a StreamLink from links, and the episode, URL and link are handed to the dialog
 * helper's startDownload.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;
import app.listeners.StreamDialogHelper.ServerPickHandler;

public final class ServerPickListener implements DialogInterface.OnClickListener {

    public final List<StreamLink> links;
    public final Episode episode;
    public final ArrayList<ServerItem> names;
    public final int position;
    public final ServerPickHandler handler;

    public ServerPickListener(ServerPickHandler handler, Episode episode, ArrayList<ServerItem> names, List<StreamLink> links, int position) {
        this.handler = handler;
        this.episode = episode;
        this.names = names;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The rows shown in the dialog and names must share one order, because which is used
        // directly as the list index.
        final String url = this.names.get(which).url;
        final StreamLink link = this.links.get(this.position);
        this.handler.dialogHelper.startDownload(this.episode, url, link);
    }
}
