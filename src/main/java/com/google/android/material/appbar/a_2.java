package com.google.android.material.appbar;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import downloads.DownloadTracker;

/**
 * The app's own helper (not Material): builds the notification channel of the pending
 * downloads.
 */
@RequiresApi(26)
public final class a_2 {

    private a_2() {
    }

    /** The pending downloads' channel, named by the given text, at low importance. */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(DownloadTracker.PENDING_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_LOW);
    }
}
