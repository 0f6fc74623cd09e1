package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.Episode;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/**
 * Web Video Caster button of the player sheet StreamChoiceListener opens for a history episode: plays video
 * number index of the source's first episode, then hides the sheet.
 */
public final class WebCastClickListener2 implements View.OnClickListener {
    public final EpisodeSourceHolder holder;
    public final MediaSource source;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public WebCastClickListener2(EpisodeSourceHolder holder, MediaSource source, int index, Dialog dialog, int mode) {
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Episode episode = source.getEpisodes().get(0);
        String url = episode.getVideos().get(index).getLink();
        PlaybackLauncher.playEpisodeWithWebCast(holder.adapter.context, url, episode, holder.adapter.settings);
        dialog.hide();
    }
}
