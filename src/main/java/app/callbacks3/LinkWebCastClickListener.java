package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.ui.listeners.PlaybackLauncher;
import app.vallevo.CommentsFragment;

/**
 * The player sheet's Web Video Caster button. Mode 1 (the only one built, by the series episode
 * row's chooser app.vallevo.SourceChoiceClickListener): the episode's video at index goes to Web
 * Video Caster with the settings' headers, then the sheet is hidden.
 */
public final class LinkWebCastClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public LinkWebCastClickListener(Object holder, Object item, int index, Dialog dialog, int mode) {
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CommentsFragment.EpisodeViewHolder episodeHolder = (CommentsFragment.EpisodeViewHolder) holder;
        Episode episode = (Episode) item;
        PlaybackLauncher.playEpisodeWithWebCast(episodeHolder.fragment.context, episode.getVideos().get(index).getLink(), episode, episodeHolder.fragment.settings);
        dialog.hide();
    }
}
