/*
 * On a tap, asks the dialog helper to play the given episode with the stored name and stream link,
 * then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.model.StreamLink;

public final class ServerSelectClickListener3 implements View.OnClickListener {

    public final Episode episode;
    public final String name;
    public final StreamLink link;
    public final Dialog dialog;
    public final StreamDialogHelper dialogHelper;

    public ServerSelectClickListener3(StreamDialogHelper dialogHelper, Episode episode, String name, StreamLink link, Dialog dialog) {
        this.dialogHelper = dialogHelper;
        this.episode = episode;
        this.name = name;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialogHelper.playStream(this.episode, this.name, this.link);

        // Here the dialog is dismissed, not hidden, so it is closed for good after the play
        // request.
        this.dialog.dismiss();
    }
}
