/*
 * Starts playback of one media source chosen in a dialog. The stored position picks an entry from
 * the media's source list, and that entry's type and the source itself go to the playback launcher
 * with the owner's adapter context. The dialog is hidden afterwards.
 */
package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.episode.CarouselAdapter.SeriesDetailsHolder;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

import java.util.List;

public final class MediaItemClickListener implements View.OnClickListener {
    public final SeriesDetailsHolder owner;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaItemClickListener(final SeriesDetailsHolder owner, final Media media,
                                  final int position, final Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final Context context = owner.adapter.context;
        final Media media =  this.media;
        final List<MediaSource> server_items = media.getMediaSources();

        // The type and the source are both read at the same index, and an out-of-range position
        // throws before the dialog is hidden.
        PlaybackLauncher.playMediaSource(context, server_items.get(position).getType(), media,
                media.getMediaSources().get(position));
        dialog.hide();
    }
}
