/*
 * Starts playback of a stream link when a dialog option is clicked, then closes the dialog. The
 * constructor used fixes the type. The activity constructor gives type 0, which plays link with
 * the activity's current media and hides the dialog. The ViewHolder constructor gives type 1,
 * which plays link as a movie stream with the adapter's context, media and settings and dismisses
 * the dialog.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.Media;

import adapters.StreamingAdapter;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

public final class StreamActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final String link;
    public final Dialog dialog;

    /**
     * The MediaSource argument is not stored; type 0 playback uses only link and activity.media.
     */
    public StreamActionClickListener(StreamingetailsActivity activity, String link, MediaSource source, Dialog dialog) {
        type = 0;
        owner = activity;
        this.link = link;
        this.dialog = dialog;
    }

    public StreamActionClickListener(StreamingAdapter.ViewHolder holder, String link, Dialog dialog) {
        type = 1;
        owner = holder;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Media media = activity.media;
                PlaybackLauncher.playStream(activity , link, media);
                dialog.hide();
                return;
            default:
                StreamingAdapter outer = ((StreamingAdapter.ViewHolder) owner).outer;
                PlaybackLauncher.playMovieStream(
                    outer.context,
                    link,
                    outer.media,
                    outer.appSettings,
                    null,
                    false
                );
                dialog.dismiss();
        }
    }
}
