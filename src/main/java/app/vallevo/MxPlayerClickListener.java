package app.vallevo;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;

/**
 * The player sheet's MX Player button of a series episode row: the episode's video at index goes
 * to MX Player, then the sheet is hidden.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final Episode episode;
    public final CommentsFragment.EpisodeViewHolder holder;

    public MxPlayerClickListener(int index, Dialog dialog, Episode episode, CommentsFragment.EpisodeViewHolder holder) {
        this.index = index;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.playEpisodeWithMxPlayer(holder.fragment.context, episode.getVideos().get(index).getLink(), episode);
        dialog.hide();
    }
}
