package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import downloads.DownloadTracker;

/**
 * The app's own helper (not AndroidX): builds the notification channel of the running
 * downloads.
 */
@RequiresApi(26)
public final class t_2 {

    private t_2() {
    }

    /** The running downloads' channel, named by the given text, at minimum importance (no sound, no peek). */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(DownloadTracker.ACTIVE_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_MIN);
    }
}
