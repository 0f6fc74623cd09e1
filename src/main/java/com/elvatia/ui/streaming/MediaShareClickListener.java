/*
 * Share button handler that hands the media, the activity's settings manager and the source tag
 * "streaming" to PlaybackLauncher.shareMedia.
 */
package com.elvatia.ui.streaming;

import android.view.View;

import com.elvatia.data.local.entity.Media;

import app.settings.AppSettings;
import app.ui.listeners.PlaybackLauncher;

public final class MediaShareClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public MediaShareClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        final Media media = this.media;
        StreamingetailsActivity activity = this.activity;
        // Settings are read from the activity at click time, not captured at construction.
        AppSettings settings = activity.settingsManager;
        PlaybackLauncher.shareMedia(activity, media, settings, "streaming");
    }
}
