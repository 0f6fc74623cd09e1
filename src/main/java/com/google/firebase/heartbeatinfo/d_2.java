package com.google.firebase.heartbeatinfo;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import downloads.DownloadTracker;

/**
 * The app's own helper (not Firebase): builds the notification channel of the finished
 * downloads.
 */
@RequiresApi(26)
public final class d_2 {

    private d_2() {
    }

    /** The finished downloads' channel, named by the given text, at default importance. */
    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(DownloadTracker.COMPLETED_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
