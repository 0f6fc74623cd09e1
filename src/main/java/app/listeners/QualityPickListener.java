/*
 * Handles a tap on a row of a choice dialog. The tapped row picks a URL from names, the fixed
 * position picks a StreamLink from links, and both go with the episode to the dialog helper's
 * startExternalDownload.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;
import app.listeners.StreamDialogHelper.QualityPickHandler;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final List<StreamLink> links;
    public final Episode episode;
    public final ArrayList<ServerItem> names;
    public final int position;
    public final QualityPickHandler handler;

    public QualityPickListener(QualityPickHandler handler, Episode episode, ArrayList<ServerItem> names, List<StreamLink> links, int position) {
        this.handler = handler;
        this.episode = episode;
        this.names = names;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row's index, so names must be in the same order as the dialog rows,
        // and a shorter list throws IndexOutOfBoundsException.
        final String quality = this.names.get(which).url;
        final StreamLink link = this.links.get(this.position);
        this.handler.dialogHelper.startExternalDownload(this.episode, quality, link);
    }
}
