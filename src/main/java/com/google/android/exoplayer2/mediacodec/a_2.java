package com.google.android.exoplayer2.mediacodec;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import downloads.DownloadTracker;

/**
 * The app's own helper (not ExoPlayer): builds the notification channel of the download
 * service's foreground notification.
 */
@RequiresApi(26)
public final class a_2 {

    private a_2() {
    }

    /** The foreground channel, named by the given text, at low importance. */
    public static NotificationChannel f(String name) {
        return new NotificationChannel(DownloadTracker.FOREGROUND_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_LOW);
    }
}
