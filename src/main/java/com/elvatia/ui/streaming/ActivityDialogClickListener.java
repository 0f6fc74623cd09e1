/*
 * Dialog button handler that starts native playback through PlaybackLauncher and then hides the
 * dialog that holds the button. The int fixed at construction picks the path: 0 reads the activity
 * as StreamingetailsActivity and the data as a String link for its current media, and any other
 * value reads them as EpisodeDetailsActivity and LatestEpisodes.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import app.ui.listeners.PlaybackLauncher;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    public final Object data;
    public final Dialog dialog;

    /**
     * The caller must pair type with matching activity and data classes; a mismatch only shows up
     * on click as a ClassCastException.
     */
    public ActivityDialogClickListener(AppCompatActivity activity, Object data, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = this.dialog;
        Object object = data;
        AppCompatActivity activity = this.activity;
        switch (type) {
            case 0:
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) activity;
                Media media = streamingetailsActivity.media;
                PlaybackLauncher.launchMoviePlayer(streamingetailsActivity, (String) object, media);
                // hide keeps the dialog instance so it can be shown again, unlike dismiss.
                dialog.hide();
                break;
            default:
                int mode = EpisodeDetailsActivity.mode;
                final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) activity;
                LatestEpisodes episodes = (LatestEpisodes) object;
                PlaybackLauncher.launchEpisodePlayer(episodeDetailsActivity, episodes.getLink(), episodes);
                dialog.hide();
                break;
        }
    }
}
