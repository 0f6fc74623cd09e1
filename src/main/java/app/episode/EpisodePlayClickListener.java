package app.episode;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.vallevo.CommentsFragment;

/**
 * The mini-play sheet's play button of a series episode (mode 1, app.vallevo.EpisodeMenuItemClickListener):
 * the sheet closes and the row plays the episode (server chooser or the only link).
 */
public final class EpisodePlayClickListener implements View.OnClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public EpisodePlayClickListener(CommentsFragment.EpisodeViewHolder holder, Episode episode, int position, Dialog dialog, int mode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.playEpisode(episode, position);
    }
}
