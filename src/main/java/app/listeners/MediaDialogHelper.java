package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;

/** Play button of an episode's mini-play sheet (EpisodeMenuListener): closes the sheet and plays like the row's play button. */
public final class MediaDialogHelper implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final StreamDialogHelper.ContextHolder holder;
    public final Episode episode;

    public MediaDialogHelper(int position, Dialog dialog, StreamDialogHelper.ContextHolder holder, Episode episode) {
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new StreamPlayClickListener(holder, episode, position).onClick(view);
    }
}
