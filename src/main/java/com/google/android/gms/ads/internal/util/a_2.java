package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/**
 * The app's own helper (not Google Mobile Ads): finishes the foreground notification channel.
 */
@RequiresApi(26)
public final class a_2 {

    private a_2() {
    }

    /** The foreground notification is always there while downloads run, so it shows no badge. */
    public static void c(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
