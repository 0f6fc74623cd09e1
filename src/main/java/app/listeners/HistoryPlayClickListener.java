/*
 * On a tap, passes the stored history entry, media source and media to
 * AnimeDetailsActivity.startHistoryPlayback on the handler's activity, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import app.model.MediaSource;

public final class HistoryPlayClickListener implements View.OnClickListener {

    public final Media media;
    public final MediaSource mediaSource;
    public final History history;
    public final AnimeDetailsActivity.StreamHandler controller;

    public final Dialog dialog;

    public HistoryPlayClickListener(AnimeDetailsActivity.StreamHandler controller, History history, MediaSource mediaSource, Media media, Dialog dialog) {
        this.controller = controller;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        AnimeDetailsActivity.startHistoryPlayback(this.controller.activity, this.history, this.mediaSource, this.media);

        // The dialog is hidden after playback has been started, not dismissed, so the Dialog
        // object can still be shown again.
        this.dialog.hide();
    }
}
