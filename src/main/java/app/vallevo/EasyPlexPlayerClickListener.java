package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.video.model.ServerItem;

/**
 * App-player row of the player sheet that QualityDialogClickListener2 opens for a series episode:
 * the quality picked in the list (index) plays in the app's player with the episode's link at
 * position, then the sheet is hidden.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final ServerAdapter owner;
    public final Episode episode;
    public final int position;
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(ServerAdapter owner, Episode episode, int position, ArrayList items, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.holder.startPlayer(position, ((ServerItem) items.get(index)).url, episode, episode.getStreamLinks().get(position));
        dialog.hide();
    }
}
