package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

/**
 * VLC row of the player sheet that QualityDialogClickListener2 opens for a series episode: the
 * quality picked in the list (index) opens in VLC, then the sheet is hidden.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final ServerAdapter owner;
    public final ArrayList items;
    public final int index;
    public final Episode episode;
    public final Dialog dialog;

    public VlcClickListener(ServerAdapter owner, ArrayList items, int index, Episode episode, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playEpisodeWithVlc(owner.holder.outer.context, ((ServerItem) items.get(index)).url, episode);
        dialog.hide();
    }
}
