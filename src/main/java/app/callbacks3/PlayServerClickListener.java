/*
 * Sends one of a movie's video links to the web caster, then hides the chooser dialog.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.callbacks3.HistoryAdapter.MediaDetailsHolder.MovieSourceHolder;
import app.ui.listeners.PlaybackLauncher;

public final class PlayServerClickListener implements View.OnClickListener {
    public final MovieSourceHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public PlayServerClickListener(MovieSourceHolder holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackLauncher.playOnWebCaster(
            holder.details.helper.context,
            media.getVideos().get(index).getLink(),
            media
        );
        dialog.hide();
    }
}
