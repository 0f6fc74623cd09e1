package app.vallevo;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.model.StreamLink;

/**
 * The player sheet's app-player button of a series episode row: the episode's video at index
 * plays in the app's player (position is the episode's place in the list), then the sheet is hidden.
 */
public final class LinkEasyplexClickListener implements View.OnClickListener {
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public LinkEasyplexClickListener(CommentsFragment.EpisodeViewHolder holder, Episode episode, int position, int index, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamLink link = episode.getVideos().get(index);
        holder.startPlayer(position, link.getLink(), episode, link);
        dialog.hide();
    }
}
